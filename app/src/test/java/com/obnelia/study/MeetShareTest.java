package com.obnelia.study;

import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import com.tencent.wemeet.module.invite.activity.MeetingShareView;
import com.tencent.wemeet.module.invite.activity.MeetingSharingActivity;
import com.tencent.wemeet.module.invite.activity.PSTNDialInviteActivity;
import com.tencent.wemeet.module.invite.view.InviteIconView;
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet;
import com.tencent.wemeet.sdk.event.CountryChangedEvent;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MoreIconView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.CountryItem;
import com.tencent.wemeet.sdk.meeting.qrcode.MeetingQRCodeActivity;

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
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/**
 * The meeting share screen (wemeet://page/share/meeting, MeetingShareView) as the invite sheet of the meeting
 * joined from 智慧教研室 reaches it, the sheet's QR code screen, its copy invitation and its phone invite page; the sheets and
 * screens are tapped by finger on a phone's window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetShareTest {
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
    public void contactsRowOpensTheInviteOptionsSheetWhoseRowFinishesTheShareScreen() throws Exception {
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        View toolbar = meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar);
        tap(Jobs.find(toolbar, MoreIconView.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(Jobs.find(meeting.getWindow().getDecorView(), InviteIconView.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View inviteSheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(List.of(), Reach.audit(inviteSheet));

        // The QR code row opens the meeting's QR code screen, whose switch shows the code alone.
        tapCell(find(inviteSheet, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_invite_member_to_meeting_by_qr)));
        Intent qrStarted = Jobs.nextStarted(MeetingQRCodeActivity.class);
        MeetingQRCodeActivity[] qr = {null};
        MeetJoinTest.runInProcessOf(MeetingQRCodeActivity.class,
                () -> qr[0] = Robolectric.buildActivity(MeetingQRCodeActivity.class, qrStarted).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), Reach.audit(qr[0]));
        assertNotNull(find(qr[0].findViewById(com.tencent.wemeet.sdk.R.id.switchCard), "切换为二维码"));
        tap(qr[0].findViewById(com.tencent.wemeet.sdk.R.id.switchCard));
        assertTrue(qr[0].findViewById(com.tencent.wemeet.sdk.R.id.onlyQrCodeContainer).isShown());

        // The row closed the invite sheet; invite, in the "more" sheet still open, opens it again. Copy invitation puts the
        // meeting's invitation, with its code, on the clipboard and says so.
        inviteSheet = openInviteSheet(meeting);
        tapCell(find(inviteSheet, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_invite_copy_invite)));
        String invitation = meeting.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(invitation, invitation.contains("会议号：123456789"));
        assertNotNull(find(ShadowToast.getLatestToast().getView(), meeting.getString(com.tencent.wemeet.sdk.R.string.wm_dialog_toast_copy_meeting_info_success)));

        // 电话邀请 opens the phone invite page: its header, number field, keypad and country code show with their words; a
        // number typed on its keys is called by its call button, whose answer shows the call; back closes the page.
        inviteSheet = openInviteSheet(meeting);
        tapCell(find(inviteSheet, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_invite_member_second_row_phone_invite)));
        Intent phoneStarted = Jobs.nextStarted(PSTNDialInviteActivity.class);
        PSTNDialInviteActivity[] phone = {null};
        MeetJoinTest.runInProcessOf(PSTNDialInviteActivity.class,
                () -> phone[0] = Robolectric.buildActivity(PSTNDialInviteActivity.class, phoneStarted).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), Reach.audit(phone[0]));
        View page = phone[0].getWindow().getDecorView();
        TextView number = phone[0].findViewById(com.tencent.wemeet.sdk.R.id.etPhoneNumber);
        assertTrue(find(page, "电话邀请").isShown());
        assertEquals("请输入电话号码", number.getHint().toString());
        assertEquals("+86", ((TextView) phone[0].findViewById(com.tencent.wemeet.sdk.R.id.tvCountryCode)).getText().toString());
        View keypad = phone[0].findViewById(com.tencent.wemeet.sdk.R.id.phoneSoftKeyboard);
        for (String key : "13800138000".split("")) Jobs.swipeAndTap(find(keypad, key));
        assertEquals("13800138000", number.getText().toString());
        Screens.save(page, "meeting-phone-invite");
        Jobs.swipeAndTap(find(page, "呼叫"));
        TextView calling = phone[0].findViewById(com.tencent.wemeet.sdk.R.id.tvCallingText);
        assertTrue(calling.isShown());
        assertEquals("正在呼叫 +86 13800138000", calling.getText().toString());
        phone[0].onBackPressed();
        assertTrue(phone[0].isFinishing());

        // Opened again, after a country whose shown code differs from its dial code is picked, a call shows the shown code.
        inviteSheet = openInviteSheet(meeting);
        tapCell(find(inviteSheet, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_invite_member_second_row_phone_invite)));
        Intent againStarted = Jobs.nextStarted(PSTNDialInviteActivity.class);
        MeetJoinTest.runInProcessOf(PSTNDialInviteActivity.class,
                () -> phone[0] = Robolectric.buildActivity(PSTNDialInviteActivity.class, againStarted).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new CountryChangedEvent(new CountryItem("安圭拉", "1-264", "1264")));
        keypad = phone[0].findViewById(com.tencent.wemeet.sdk.R.id.phoneSoftKeyboard);
        for (String key : "2645551234".split("")) Jobs.swipeAndTap(find(keypad, key));
        Jobs.swipeAndTap(find(phone[0].getWindow().getDecorView(), "呼叫"));
        assertEquals("正在呼叫 +1-264 2645551234", ((TextView) phone[0].findViewById(com.tencent.wemeet.sdk.R.id.tvCallingText)).getText().toString());
        phone[0].onBackPressed();

        inviteSheet = openInviteSheet(meeting);

        // The contacts row asks the core to share; it opens the share screen with the invite options' share_from (14).
        tapCell(find(inviteSheet, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_invite_member_first_row_contacts)));
        Intent started = Jobs.nextStarted(MeetingSharingActivity.class);
        assertEquals(14L, started.getExtras().get("share_from"));
        MeetingSharingActivity[] share = {null};
        MeetJoinTest.runInProcessOf(MeetingSharingActivity.class,
                () -> share[0] = Robolectric.buildActivity(MeetingSharingActivity.class, started).setup().get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(Jobs.find(share[0].getWindow().getDecorView(), MeetingShareView.class));

        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(options, share[0].getString(com.tencent.wemeet.sdk.R.string.wm_invite_member_to_meeting)));
        View copy = find(options, share[0].getString(com.tencent.wemeet.sdk.R.string.wm_invite_copy_invite));
        assertNotNull(copy);
        assertEquals(List.of(), Reach.audit(options));
        Screens.save(options, "meeting-share-invite-options");

        // A row of the sheet shares and closes the share screen.
        tapCell(copy);
        assertTrue(share[0].isFinishing());
    }

    /** Taps invite, in the "more" sheet, by finger; the invite sheet it opens. */
    private static View openInviteSheet(InMeetingActivity meeting) {
        tap(Jobs.find(meeting.getWindow().getDecorView(), InviteIconView.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Taps by finger the share sheet's cell that holds the view; its grid reports the item tap once the cell's pressed
     * state has shown.
     */
    static void tapCell(View view) {
        while (!(view.getTag() instanceof ShareSheet.ShareSheetItem)) view = (View) view.getParent();
        tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
