package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wemeet.sdk.launch.LastTask;
import com.tencent.wemeet.tmsdk.ipc.WeMeetService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

/** The SDK start's report of the process exits since the last one it saved. */
@RunWith(RobolectricTestRunner.class)
public class SdkExitReportTest {

    @Test
    public void lastStartTaskSavesTheTimeOfTheNewestProcessExit() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ActivityManager.class)).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.getPackageName() + ":wemeet").setReason(ApplicationExitInfo.REASON_CRASH)
                .setTimestamp(1765790000000L).build());
        SdkPartsTest.startSdk();

        // The SDK start's last task, as its launcher runs it in the SDK's process, reports the exits newer
        // than the saved time and then saves the newest.
        MeetJoinTest.runInProcessOf(WeMeetService.class, () -> new LastTask().run());
        SharedPreferences settings = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        Jobs.waitFor(() -> settings.contains("last_exit_timestamp") ? settings : null);
        assertEquals(1765790000000L, settings.getLong("last_exit_timestamp", 0));
    }
}
