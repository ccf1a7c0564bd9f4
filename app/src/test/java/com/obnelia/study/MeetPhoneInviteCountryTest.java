package com.obnelia.study;

import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import com.tencent.wemeet.module.invite.activity.PSTNDialInviteActivity;
import com.tencent.wemeet.module.invite.view.InviteIconView;
import com.tencent.wemeet.sdk.event.CountryChangedEvent;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MoreIconView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.CountryItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/**
 * The phone invite page, reached as MeetShareTest reaches it (its own class: the SDK joins once a JVM): after a country
 * whose shown code differs from its dial code is picked, a call shows the picked shown code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetPhoneInviteCountryTest {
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
    public void aPhoneCallAfterACountryPickShowsThePickedShownCode() throws Exception {
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        tap(Jobs.find(meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar), MoreIconView.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(Jobs.find(meeting.getWindow().getDecorView(), InviteIconView.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View inviteSheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MeetShareTest.tapCell(find(inviteSheet, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_invite_member_second_row_phone_invite)));
        Intent phoneStarted = Jobs.nextStarted(PSTNDialInviteActivity.class);
        PSTNDialInviteActivity[] phone = {null};
        MeetJoinTest.runInProcessOf(PSTNDialInviteActivity.class,
                () -> phone[0] = Robolectric.buildActivity(PSTNDialInviteActivity.class, phoneStarted).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        // The country list posts the picked country, whose shown code differs from its dial code.
        EventBus.getDefault().post(new CountryChangedEvent(new CountryItem("安圭拉", "1-264", "1264")));
        View keypad = phone[0].findViewById(com.tencent.wemeet.sdk.R.id.phoneSoftKeyboard);
        for (String key : "2645551234".split("")) Jobs.swipeAndTap(find(keypad, key));
        Jobs.swipeAndTap(find(phone[0].getWindow().getDecorView(), "呼叫"));
        TextView calling = phone[0].findViewById(com.tencent.wemeet.sdk.R.id.tvCallingText);
        assertEquals("正在呼叫 +1-264 2645551234", calling.getText().toString());
    }
}
