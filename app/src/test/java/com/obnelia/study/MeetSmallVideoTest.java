/*
 * Joins the meeting against a backend started before the test and stopped after it, then inspects
 * the meeting window's view tree. It waits for the small video extension view and checks that the
 * main container reports that exact view as its small video provider. It also checks that the view
 * holds a SmallVideoView and starts GONE, then saves a screenshot of the main container.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.tencent.wemeet.module.video.view.SmallVideoExtensionView;
import com.tencent.wemeet.module.video.view.SmallVideoView;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.container.InMeetingMainContainerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/**
 * The meeting joined from 智慧教研室 gets the video module's small video window in its main container, beside the
 * video area; the window waits hidden until the core shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetSmallVideoTest {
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
    public void smallVideoWindowJoinsTheMainContainer() throws Exception {
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        View root = meeting.getWindow().getDecorView();

        // The view appears only after the join settles, so it is polled for through waitFor rather
        // than looked up once.
        SmallVideoExtensionView small = waitFor(() -> Jobs.find(root, SmallVideoExtensionView.class));
        InMeetingMainContainerView main = Jobs.find(root, InMeetingMainContainerView.class);
        // assertSame compares identity, so another SmallVideoExtensionView instance elsewhere in
        // the tree would fail here.
        assertSame(small, main.getSmallVideoProvider());
        assertNotNull(Jobs.find(small, SmallVideoView.class));
        // GONE, not INVISIBLE: the window takes no layout space until it is shown.
        assertEquals(View.GONE, small.getVisibility());
        Screens.save(main, "in-meeting-main-container-small-video-hidden");
    }
}
