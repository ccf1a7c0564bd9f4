package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.zhjys.repository.TMeetTool;
import com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingActivity;
import com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingDetailInfoActivity;
import com.tencent.wemeet.module.joinmeeting.activity.JoinActivity;
import com.tencent.wemeet.module.mediaprocess.activity.UserSettingVirtualbackground;
import com.tencent.wemeet.module.mediaprocess.activity.VbgPicSettingView;
import com.tencent.wemeet.module.schedulemeeting.activity.MeetingDetailInfoActivity;
import com.tencent.wemeet.module.schedulemeeting.activity.ScheduleActivity;
import com.tencent.wemeet.module.settings.activity.SettingActivity;
import com.tencent.wemeet.sdk.base.BaseActivity;
import com.tencent.wemeet.sdk.meeting.settings.calendar.PermissionCallback;
import com.tencent.wemeet.sdk.meeting.premeeting.home.HomeActivity;
import com.tencent.wemeet.tmsdk.TMSDK;
import com.tencent.wemeet.tmsdk.api.PreMeetingServiceCommon;
import com.tencent.wemeet.uikit.widget.WMTitleLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import stubs.server.BackendServer;

/**
 * The SDK's start, as the education app begins it, starts the media-process module's runtime over the native core's
 * stand-in; its router opens the in-meeting virtual-background setting with its picture list. The SDK's host API
 * (schedule, history, settings, home, join and meeting detail) opens the screens the modules' routers map; on a phone
 * window a finger reaches the schedule, join and meeting-detail screens' controls and their headers' back; the join's and
 * the schedule's switches and rows read their titles, and the schedule closes on back, on the system back and after 完成
 * with a subject (without one its alert asks for it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SdkMiscTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = Jobs.startBackend();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void virtualBackgroundSettingAndHostApiShowScreensOpen() throws Exception {
        SpUtils.SpUser.setFirstIn(false);
        StartTest.dropCrashHandlerLoop();
        MeetJoinTest.startFromLauncher();
        int[] result = {-1};
        TMeetTool.initSDK("sdk-3c9b", (code, message) -> result[0] = code);
        Jobs.waitFor(() -> result[0] == 0 ? result : null);

        Activity setting = MeetJoinTest.openRouted("media_process", "wemeet://page/inmeeting/setting/backgroundblur",
                UserSettingVirtualbackground.class);
        assertFalse(setting.isFinishing());
        assertNotNull(Jobs.find(setting.getWindow().getDecorView(), VbgPicSettingView.class));

        // The host API's show* calls each open the screen its module's router maps; on the schedule, join and
        // meeting-detail screens a finger reaches every control, the header's back (and the schedule's 完成) too.
        PreMeetingServiceCommon host = TMSDK.getPreMeetingService();
        List<String> unreached = new ArrayList<>();
        host.showScheduleMeetingView(0);
        Activity schedule = opened(ScheduleActivity.class);
        unreached.addAll(Reach.audit(schedule));
        host.showHistoricalMeetingView();
        opened(HistoryMeetingActivity.class);
        host.showMeetingSettingView();
        opened(SettingActivity.class);
        host.showPreMeetingView();
        opened(HomeActivity.class);
        host.showJoinMeetingView();
        Activity join = opened(JoinActivity.class);
        unreached.addAll(Reach.audit(join));
        host.showMeetingDetailView("m1", "", "-1", false);
        Activity detail = opened(MeetingDetailInfoActivity.class);
        unreached.addAll(Reach.audit(detail));
        assertEquals(List.of(), unreached);
        // The join's switches and the schedule's switches and setting rows read what they set; the schedule's back closes it.
        for (String title : List.of("开启摄像头", "开启麦克风", "开启扬声器")) assertNotNull(title, Jobs.find(join.getWindow().getDecorView(), title));
        assertEquals(List.of(), untitled(schedule.getWindow().getDecorView()));
        View scheduleHeader = schedule.findViewById(com.tencent.wemeet.sdk.R.id.scheduleActivityWeMeetHeaderView);
        Jobs.tap(scheduleHeader.findViewById(com.tencent.wemeet.sdk.R.id.leftContainer));
        assertTrue(schedule.isFinishing());
        host.showScheduleMeetingView(0);
        schedule = opened(ScheduleActivity.class);
        schedule.onBackPressed();
        assertTrue(schedule.isFinishing());
        // 完成 with no subject gets the form's alert and stays; with a subject typed it schedules and closes.
        host.showScheduleMeetingView(0);
        schedule = opened(ScheduleActivity.class);
        View done = schedule.findViewById(com.tencent.wemeet.sdk.R.id.scheduleActivityWeMeetHeaderView).findViewById(com.tencent.wemeet.sdk.R.id.rightContainer);
        Jobs.tap(done);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(Jobs.find(alert.getWindow().getDecorView(), "请输入会议主题"));
        assertFalse(schedule.isFinishing());
        alert.dismiss();
        EditText subject = schedule.findViewById(com.tencent.wemeet.sdk.R.id.etScheduleSubject);
        Jobs.swipeAndTap(subject);
        subject.setText("期中教研会");
        Jobs.tap(done);
        assertTrue(schedule.isFinishing());
        // A permission request the system cancels (empty results) is answered as denied, and the next request is sent.
        BaseActivity base = (BaseActivity) join;
        Boolean[] heard = {null};
        base.requestPermission(Manifest.permission.CAMERA, "", "", new PermissionCallback(granted -> { heard[0] = granted; return Unit.INSTANCE; }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        base.onRequestPermissionsResult(1015, new String[0], new int[0]);
        assertEquals(Boolean.FALSE, heard[0]);
        base.requestPermission(Manifest.permission.RECORD_AUDIO, "", "", new PermissionCallback(granted -> Unit.INSTANCE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(shadowOf(join).getLastRequestedPermission().requestedPermissions));
        Jobs.tap(join.findViewById(com.tencent.wemeet.sdk.R.id.headerView).findViewById(com.tencent.wemeet.sdk.R.id.tvLeft));
        assertTrue(join.isFinishing());
        Jobs.tap(detail.findViewById(com.tencent.wemeet.sdk.R.id.detailInfoHeaderView).findViewById(com.tencent.wemeet.sdk.R.id.leftContainer));
        assertTrue(detail.isFinishing());
        host.showMeetingDetailView("m1", "");
        opened(HistoryMeetingDetailInfoActivity.class);
    }

    /** The shown setting rows and switches under the view whose title is empty or does not show (0 px or see-through). */
    private static List<String> untitled(View view) {
        List<String> found = new ArrayList<>();
        String title = view instanceof WMTitleLayout ? ((WMTitleLayout) view).getTableTitleText().toString() : "";
        TextView shown = title.isEmpty() ? null : (TextView) Jobs.find(view, title);
        if (view instanceof WMTitleLayout && view.isShown() && (shown == null || shown.getHeight() == 0 || Color.alpha(shown.getCurrentTextColor()) == 0)) {
            found.add(Reach.name(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(untitled(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    /** The screen started, built in its manifest process. */
    private static Activity opened(Class<? extends Activity> screen) throws Exception {
        Intent started = Jobs.nextStarted(screen);
        Activity[] opened = {null};
        MeetJoinTest.runInProcessOf(screen, () -> opened[0] = Robolectric.buildActivity(screen, started).setup().get());
        assertFalse(opened[0].isFinishing());
        Screens.save(opened[0].getWindow().getDecorView(), "host-" + screen.getSimpleName());
        return opened[0];
    }
}
