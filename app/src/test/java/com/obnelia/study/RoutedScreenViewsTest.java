/*
 * Starts the SDK once, then opens several module screens through their routes with
 * MeetJoinTest.openRouted and checks that each shows its content view. The same run also checks
 * that a second quick tap on an account row is logged as too frequent, and that a verify sheet
 * shown on a screen is gone after that screen is recreated. Native graphics mode lets the views
 * render as they would on a device.
 */
package com.obnelia.study;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wemeet.module.account.activity.ProfileRebindWeChatActivity;
import com.tencent.wemeet.module.account.view.RebindWechatVerifyDialogFragment;
import com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingDetailInfoActivity;
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingInfoView;
import com.tencent.wemeet.module.login.activity.IdentitySwitchingActivity;
import com.tencent.wemeet.module.login.activity.PasswordSettingActivity;
import com.tencent.wemeet.module.login.activity.WxBindingConfirmActivity;
import com.tencent.wemeet.module.login.view.IdentitySwitchingView;
import com.tencent.wemeet.module.login.view.PasswordSettingView;
import com.tencent.wemeet.module.quickmeeting.activity.QuickMeetingSettingActivity;
import com.tencent.wemeet.module.quickmeeting.view.QuickMeetingSettingView;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry;
import com.tencent.wemeet.sdk.util.log.LogcatLogger;
import com.tencent.wemeet.sdk.util.log.LoggerHolder;
import com.tencent.wemeet.tmsdk.ipc.WeMeetService;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Screens of the SDK's modules, opened through their module's route, show the view that is their content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoutedScreenViewsTest {

    /**
     * The SDK must be started before any route is opened; every check below opens its screen
     * through a route.
     */
    @Test
    public void routedScreensShowTheirContentViews() throws Exception {
        SdkPartsTest.startSdk();
        // Each call opens one route and requires its content view to be found and visible.
        open("historical_meetings", "wemeet://page/history/meeting_info", HistoryMeetingDetailInfoActivity.class, HistoryMeetingInfoView.class);
        open("login", "wemeet://page/register/set_password", PasswordSettingActivity.class, PasswordSettingView.class);
        open("quick_meeting", "wemeet://page/quick_meeting_setting", QuickMeetingSettingActivity.class, QuickMeetingSettingView.class);

        // The WeChat binding confirm screen shows its confirm button.
        View confirm = MeetJoinTest.openRouted("login", "wemeet://page/profile/confirm_wechat_binding", WxBindingConfirmActivity.class)
                .findViewById(com.tencent.wemeet.module.login.R.id.btnConfirm);
        // Checking null first makes a missing button fail the assertion instead of throwing.
        assertTrue("no confirm button shown", confirm != null && confirm.isShown());

        // A second tap on an account row within a second is dropped as too frequent, not confirmed again.
        ReflectionHelpers.setStaticField(LoggerHolder.class, "logger", new LogcatLogger());
        // The account view is located by class within the routed screen's decor view.
        IdentitySwitchingView accounts = (IdentitySwitchingView) Jobs.find(MeetJoinTest.openRouted("login",
                "wemeet://page/login/switch_login", IdentitySwitchingActivity.class).getWindow().getDecorView(), IdentitySwitchingView.class);
        // A single corp entry gives the account list one row, at position 0.
        accounts.setSwitchAccountDetail(Variant.CREATOR.ofMap(Map.of("auth_code", "a1", "is_register", false, "corp_detail", List.of(Map.of(
                "corp_name", "数学组", "corp_icon", "", "corp_title", "数学组", "corp_desc", "", "corp_id", "c1", "is_recommend", true,
                "identity_type", 1, "pay_tag_name", "", "is_logined", true)))));
        // Idles the main looper so the adapter lays out the row before getChildAt(0) reads it.
        ShadowLooper.idleMainLooper();
        View row = ((RecyclerView) Jobs.find(accounts, RecyclerView.class)).getChildAt(0);
        // Two taps in a row, well within a second of each other; the second is the one expected to
        // be dropped.
        Jobs.tap(row);
        Jobs.tap(row);
        // ShadowLog only sees this message if the logger set just above writes to Android's log.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "Click too frequently".equals(l.msg)));

        // The rebind-WeChat verify sheet, rebuilt when its screen is recreated (a rotation), closes without its caller's data.
        MeetJoinTest.runInProcessOf(WeMeetService.class, () -> ModuleRuntimeRegistry.INSTANCE.getOrThrow("account")
                .getRouterService().navigate("wemeet://page/profile/rebind_wechat", Variant.CREATOR.getNULLPTR().asMap(), 1));
        // The route is navigated in the SDK's process, and the screen is built in its own process
        // from the captured intent.
        Intent started = Jobs.nextStarted(ProfileRebindWeChatActivity.class);
        // A one-element array lets the lambda hand the controller out of the process block.
        ActivityController<?>[] rebind = {null};
        MeetJoinTest.runInProcessOf(ProfileRebindWeChatActivity.class, () -> {
            rebind[0] = Robolectric.buildActivity(ProfileRebindWeChatActivity.class, started).setup();
            // Shows the sheet with its data, then recreates the screen, as a rotation would; the
            // rebuilt sheet then has none of that data.
            RebindWechatVerifyDialogFragment.Companion.show((ProfileRebindWeChatActivity) rebind[0].get(), Variant.CREATOR.ofMap(Map.of(
                    "RebindWechatShowVerifySheetFields_kStringTitle", "验证身份", "RebindWechatShowVerifySheetFields_kArrayButtons", List.of(Map.of(
                            "RebindWechatShowVerifySheetFields_kIntegerButtonsIcon", 0, "RebindWechatShowVerifySheetFields_kStringButtonsTitle", "手机验证",
                            "RebindWechatShowVerifySheetFields_kBooleanButtonsEnable", true, "RebindWechatShowVerifySheetFields_kIntegerButtonsAction", 1)))),
                    (action, data) -> { });
            rebind[0].recreate();
        });
        // Lets the rebuilt sheet's pending work run, including its closing.
        ShadowLooper.idleMainLooper();
        // After recreate, get() returns the new activity, whose fragment manager must no longer
        // hold the sheet's tag.
        assertNull(((FragmentActivity) rebind[0].get()).getSupportFragmentManager().findFragmentByTag("dialog_rebind_wechat_verify"));
    }

    /**
     * Unlike the isShown check above, this checks only the view's own visibility flag, not its
     * ancestors'.
     */
    private static void open(String module, String scheme, Class<? extends Activity> screen, Class<? extends View> content) throws java.io.IOException {
        View shown = Jobs.find(MeetJoinTest.openRouted(module, scheme, screen).getWindow().getDecorView(), content);
        assertTrue(scheme + " shows no " + content.getSimpleName(), shown != null && shown.getVisibility() == View.VISIBLE);
    }
}
