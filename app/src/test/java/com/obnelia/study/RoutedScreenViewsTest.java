package com.obnelia.study;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingDetailInfoActivity;
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingInfoView;
import com.tencent.wemeet.module.login.activity.PasswordSettingActivity;
import com.tencent.wemeet.module.login.view.PasswordSettingView;
import com.tencent.wemeet.module.quickmeeting.activity.QuickMeetingSettingActivity;
import com.tencent.wemeet.module.quickmeeting.view.QuickMeetingSettingView;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry;
import com.tencent.wemeet.tmsdk.ipc.WeMeetService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Screens of the SDK's modules, opened through their module's route, show the view that is their content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoutedScreenViewsTest {

    @Test
    public void routedScreensShowTheirContentViews() throws Exception {
        SdkPartsTest.startSdk();
        open("historical_meetings", "wemeet://page/history/meeting_info", HistoryMeetingDetailInfoActivity.class, HistoryMeetingInfoView.class);
        open("login", "wemeet://page/register/set_password", PasswordSettingActivity.class, PasswordSettingView.class);
        open("quick_meeting", "wemeet://page/quick_meeting_setting", QuickMeetingSettingActivity.class, QuickMeetingSettingView.class);
    }

    private static void open(String module, String scheme, Class<? extends Activity> screen, Class<? extends View> content)
            throws Exception {
        MeetJoinTest.runInProcessOf(WeMeetService.class, () -> ModuleRuntimeRegistry.INSTANCE.getOrThrow(module)
                .getRouterService().navigate(scheme, Variant.CREATOR.getNULLPTR().asMap(), 1));
        Intent started = Jobs.nextStarted(screen);
        Activity[] opened = {null};
        MeetJoinTest.runInProcessOf(screen, () -> opened[0] = Robolectric.buildActivity(screen, started).setup().get());
        View decor = opened[0].getWindow().getDecorView();
        Screens.save(decor, screen.getSimpleName());
        assertTrue(scheme + " shows no " + content.getSimpleName(), find(decor, content) != null);
    }

    private static View find(View v, Class<? extends View> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
