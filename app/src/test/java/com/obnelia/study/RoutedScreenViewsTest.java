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

    private static void open(String module, String scheme, Class<? extends Activity> screen, Class<? extends View> content) throws java.io.IOException {
        View shown = Jobs.find(MeetJoinTest.openRouted(module, scheme, screen).getWindow().getDecorView(), content);
        assertTrue(scheme + " shows no " + content.getSimpleName(), shown != null && shown.getVisibility() == View.VISIBLE);
    }
}
