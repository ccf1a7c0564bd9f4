package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.time.Duration;

import com.tencent.wemeet.module.invite.view.MeetingInfoWebView;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.TogetherModelSettingActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MoreIconView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode.MeetingCustomLayoutStoredListView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode.TogetherModeIconView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/**
 * Parts of the in-meeting screen joined from 智慧教研室 beyond the toolbar's first buttons: the together-mode
 * setting screen, opened from the "more" sheet, and the top panel's meeting code, which opens the meeting-info panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetInfoTest {
    private BackendServer server;

    @Before
    public void startBackendAndLogInTeacher() throws Exception {
        server = MeetJoinTest.startBackendWithMeeting();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void togetherModeOpensItsStoredLayoutListFromTheMoreSheet() throws Exception {
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        View toolbar = meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar);
        click(Jobs.find(toolbar, MoreIconView.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TogetherModeIconView icon = Jobs.find(meeting.getWindow().getDecorView(), TogetherModeIconView.class);
        assertNotNull("no together-mode icon in the more sheet", icon);
        assertTrue(icon.isShown());
        click(icon);

        Intent started = Jobs.nextStarted(TogetherModelSettingActivity.class);
        TogetherModelSettingActivity[] screen = {null};
        MeetJoinTest.runInProcessOf(TogetherModelSettingActivity.class,
                () -> screen[0] = Robolectric.buildActivity(TogetherModelSettingActivity.class, started).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        MeetingCustomLayoutStoredListView list = screen[0].findViewById(com.tencent.wemeet.sdk.R.id.clCustomLayoutList);
        assertTrue(list.isShown());
        assertTrue(list.binding.rvAllTogetherSenceList.isShown());
        Screens.save(screen[0].getWindow().getDecorView(), "in-meeting-together-mode");

        // Its back arrow closes the screen.
        click(list.binding.ivLeft);
        assertTrue(screen[0].isFinishing());

        // The top panel shows the joined meeting's code, whose tap opens the meeting-info panel.
        TextView code = meeting.findViewById(com.tencent.wemeet.sdk.R.id.tvInMeetingMeetingCode);
        assertEquals("123456789", code.getText().toString());
        click(code);
        DialogFragment info = (DialogFragment) waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("wemeet://page/inmeeting/meetinginfo"));
        View panel = info.getDialog().getWindow().getDecorView();
        assertTrue(Jobs.find(panel, MeetingInfoWebView.class).getHeight() > 0);
        Screens.save(panel, "in-meeting-meeting-info");
    }
}
