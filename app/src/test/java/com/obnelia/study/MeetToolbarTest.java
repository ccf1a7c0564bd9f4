package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.tap;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.tencent.wemeet.module.chat.view.ChatIconView;
import com.tencent.wemeet.module.invite.view.InviteIconView;
import com.tencent.wemeet.module.member.view.InMeetingUserListView;
import com.tencent.wemeet.module.member.view.MemberIconView;
import com.tencent.wemeet.module.member.view.openappshare.SearchMembersInputView;
import com.tencent.wemeet.module.member.view.itemview.InMeetingUserInfoItemView;
import com.tencent.wemeet.module.member.view.webinar.WebinarSelfAttendeeItemView;
import com.tencent.wemeet.module.settings.activity.SettingInMeetingActivity;
import com.tencent.wemeet.module.settings.view.SettingsIconView;
import com.tencent.wemeet.module.screenshare.view.ScreenShareIconView;
import com.tencent.wemeet.module.video.view.VideoIconView;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter;
import com.tencent.wemeet.sdk.meeting.qrcode.MeetingQRCodeActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MoreIconView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UserChatModeSettingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/**
 * In the meeting joined from 智慧教研室, each toolbar button shows what its view model is answered by the native
 * core's stand-in: the microphone's and the camera's state, the member list with its tabs and close, the chat, the
 * "more" sheet with the screen share's capture permission and the settings screen, the invite sheet and its QR code
 * screen; a webinar's self row shows the company tips it is given. A finger taps them on a phone's window, so a view
 * laid over one takes its tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MeetToolbarTest {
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
    public void toolbarButtonsShowWhatTheMeetingAnswers() throws Exception {
        // The user has allowed the phone's state, Bluetooth and the microphone, which the meeting and its screen share ask first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO);
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        View toolbar = meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar);
        // A finger reaches each button of the toolbar, the meeting code and 离开: none is covered or sizeless.
        View code = meeting.findViewById(com.tencent.wemeet.sdk.R.id.tvInMeetingMeetingCode);
        View exit = meeting.findViewById(com.tencent.wemeet.sdk.R.id.btnInMeetingExit);
        View[] controls = {meeting.findViewById(com.tencent.wemeet.sdk.R.id.llInMeetingBottomMicNormal), Jobs.find(toolbar, VideoIconView.class),
                Jobs.find(toolbar, MemberIconView.class), Jobs.find(toolbar, ChatIconView.class), Jobs.find(toolbar, MoreIconView.class),
                code, meeting.findViewById(com.tencent.wemeet.sdk.R.id.meetingInfoPanel), exit};
        List<String> unreachable = Reach.audit(meeting);
        for (View control : controls)
            for (String line : unreachable) assertFalse(line, line.startsWith(Reach.name(control) + ":"));
        Screens.save(meeting.getWindow().getDecorView(), "in-meeting-phone");

        TextView micText = meeting.findViewById(com.tencent.wemeet.sdk.R.id.textInMeetingAudio);
        assertEquals("解除静音", micText.getText().toString());
        tap(controls[0]);
        assertEquals("静音", micText.getText().toString());

        TextView videoText = Jobs.find(toolbar, VideoIconView.class).findViewById(com.tencent.wemeet.sdk.R.id.nameTV);
        assertEquals("开启视频", videoText.getText().toString());
        tap(controls[1]);
        assertEquals("关闭视频", videoText.getText().toString());
        Screens.save(toolbar, "in-meeting-toolbar-unmuted-camera-on");

        // The meeting code in the top panel opens the meeting-info panel.
        tap(code);
        waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("wemeet://page/inmeeting/meetinginfo"));

        tap(controls[2]);
        DialogFragment members = (DialogFragment) waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("dialog_meeting_users"));
        // The list shows the joined user, as the video area does.
        InMeetingUserInfoItemView self = waitFor(() -> find(members.getDialog().getWindow().getDecorView(), InMeetingUserInfoItemView.class));
        assertTrue(self.getUserInfo().getBoolean("is_self"));
        // Its row shows the avatar, the name (the stand-in's join gives it none, so it is empty) and the microphone's and
        // camera's icons side by side, left to right.
        View[] row = {self.findViewById(com.tencent.wemeet.sdk.R.id.ivAvatar), self.findViewById(com.tencent.wemeet.sdk.R.id.tvUserName),
                self.findViewById(com.tencent.wemeet.sdk.R.id.ivSpeaking), self.findViewById(com.tencent.wemeet.sdk.R.id.ivVideo)};
        int[] avatarAt = new int[2], at = new int[2], lastAt = new int[2];
        row[0].getLocationOnScreen(avatarAt);
        for (int i = 0; i < row.length; i++) {
            assertTrue(Reach.name(row[i]) + " is not shown", row[i].isShown() && (row[i].getWidth() > 0 || i == 1) && row[i].getHeight() > 0);
            row[i].getLocationOnScreen(at);
            int middle = at[1] + row[i].getHeight() / 2;
            assertTrue(Reach.name(row[i]) + " is not in the avatar's row", middle > avatarAt[1] && middle < avatarAt[1] + row[0].getHeight());
            if (i > 0) assertTrue(Reach.name(row[i]) + " is not right of " + Reach.name(row[i - 1]), at[0] > lastAt[0] && at[0] >= lastAt[0] + row[i - 1].getWidth());
            lastAt[0] = at[0];
        }
        Screens.save(members.getDialog().getWindow().getDecorView(), "in-meeting-members");
        // 会议中 shows its list alone, its tab lit; a finger on 邀请 shows the invite list alone with 邀请 lit, and 会议中
        // brings the members back. The list's close shows and closes it.
        View membersWindow = members.getDialog().getWindow().getDecorView();
        assertEquals(List.of(), reachOfMemberList(membersWindow));
        View inMeetingList = membersWindow.findViewById(com.tencent.wemeet.sdk.R.id.inMeetingTab);
        View inviteList = membersWindow.findViewById(com.tencent.wemeet.sdk.R.id.invite_memerb_tab);
        String inMeetingTab = meeting.getString(com.tencent.wemeet.sdk.R.string.wm_MemberTabInMeeting);
        String inviteTab = meeting.getString(com.tencent.wemeet.sdk.R.string.wm_memberTabInviteTitle);
        assertShownAlone(inMeetingList, inviteList, inMeetingTab, inviteTab);
        tap(find(inMeetingList, inviteTab));
        assertShownAlone(inviteList, inMeetingList, inviteTab, inMeetingTab);
        assertEquals(List.of(), reachOfMemberList(membersWindow));
        Screens.save(membersWindow, "in-meeting-members-invite-tab");
        tap(find(inviteList, inMeetingTab));
        assertShownAlone(inMeetingList, inviteList, inMeetingTab, inviteTab);
        // With 40 rows scrolled down, the list resumed under router action 5 in the meeting's intent is back at its top.
        InMeetingUserListView rows = inMeetingList.findViewById(com.tencent.wemeet.sdk.R.id.userListView);
        List<Variant.Map> full = new ArrayList<>(((ItemListAdapter<Variant.Map>) rows.getAdapter()).getData());
        while (full.size() < 40) full.add(self.getUserInfo());
        rows.submitData(full);
        rows.scrollToPosition(full.size() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LinearLayoutManager rowsLayout = (LinearLayoutManager) rows.getLayoutManager();
        assertTrue(rowsLayout.findFirstVisibleItemPosition() > 0);
        meeting.getIntent().putExtra("scheme_router_action", 5);
        meeting.getSupportFragmentManager().beginTransaction().setMaxLifecycle(members, Lifecycle.State.STARTED).commitNow();
        meeting.getSupportFragmentManager().beginTransaction().setMaxLifecycle(members, Lifecycle.State.RESUMED).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        meeting.getIntent().removeExtra("scheme_router_action");
        assertEquals("the resumed list is not at its top", 0, rowsLayout.findFirstVisibleItemPosition());
        tap(membersWindow.findViewById(com.tencent.wemeet.sdk.R.id.userListClose));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(members.isAdded());

        // The list's settings entry opens the settings panel (its rows are the meeting server's: none here), whose back
        // brings the list back. Each settings panel, opened as its row opens it, goes back to the settings panel by its
        // back; the record panel's close closes the list, as each close does.
        tap(controls[2]);
        DialogFragment list = (DialogFragment) waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("dialog_meeting_users"));
        View listWindow = waitFor(() -> list.getDialog().getWindow().getDecorView());
        tap(listWindow.findViewById(com.tencent.wemeet.sdk.R.id.userListMeetingSetting));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserChatModeSettingView settingsView = listWindow.findViewById(com.tencent.wemeet.sdk.R.id.userListMeetingUserChatMode);
        View settingsPanel = settingsView.findViewById(com.tencent.wemeet.sdk.R.id.hostSettingGroup);
        assertTrue(find(settingsPanel, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_meeting_settings_title)).isShown());
        assertEquals(List.of(), reachOfMemberList(listWindow));
        tap(settingsView.findViewById(com.tencent.wemeet.sdk.R.id.userHeadViewBack));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(listWindow.findViewById(com.tencent.wemeet.sdk.R.id.userListViewContainer).isShown());
        tap(listWindow.findViewById(com.tencent.wemeet.sdk.R.id.userListMeetingSetting));
        int[] panels = {com.tencent.wemeet.sdk.R.id.userChatModeSettingView, com.tencent.wemeet.sdk.R.id.membershipSettingView,
                com.tencent.wemeet.sdk.R.id.userRecordModeSettingView, com.tencent.wemeet.sdk.R.id.muteonjoinSettingView};
        for (int mode = 0; mode < panels.length; mode++) {
            settingsView.showMode(mode);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(List.of(), reachOfMemberList(listWindow));
            tap(settingsView.findViewById(panels[mode]).findViewById(com.tencent.wemeet.sdk.R.id.back));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(settingsPanel.isShown());
        }
        settingsView.showMode(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(settingsView.findViewById(com.tencent.wemeet.sdk.R.id.userRecordModeSettingView).findViewById(com.tencent.wemeet.sdk.R.id.close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(list.isAdded());

        // A webinar's self row, as the panelists list inflates it, shows the company tips its view model gives below the
        // row, as the panelist row does.
        ViewGroup content = meeting.findViewById(android.R.id.content);
        WebinarSelfAttendeeItemView selfRow = (WebinarSelfAttendeeItemView) LayoutInflater.from(meeting)
                .inflate(com.tencent.wemeet.sdk.R.layout.wm_webinar_self_attendee_item, content, false);
        content.addView(selfRow);
        shadowOf(Looper.getMainLooper()).idle();
        selfRow.onCompanyInfoTipsChanged(Variant.CREATOR.ofMap(Map.of("show_company_tips", true, "company_tips_text", "来自示例公司")));
        selfRow.requestLayout();
        // The tip shows once its bubble's background is read on a worker thread; give it five seconds.
        PopupWindow tips = null;
        for (long end = System.currentTimeMillis() + 5_000; (tips == null || !tips.isShowing()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertTrue("no tips shown", tips != null && tips.isShowing() && find(tips.getContentView(), "来自示例公司") != null);
        tips.dismiss();
        content.removeView(selfRow);

        tap(controls[3]);
        DialogFragment chat = (DialogFragment) waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("dialog_user_chatting"));
        Screens.save(chat.getDialog().getWindow().getDecorView(), "in-meeting-chat");

        // The buttons past the fourth wait in the "more" sheet, which the tap opens.
        assertFalse(Jobs.find(meeting.getWindow().getDecorView(), ScreenShareIconView.class).isShown());
        tap(controls[4]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View share = Jobs.find(meeting.getWindow().getDecorView(), ScreenShareIconView.class);
        assertTrue(share.isShown());
        View sheet = share;
        while (sheet.getWidth() == 0 || sheet.getHeight() < 2 * share.getHeight()) sheet = (View) sheet.getParent();
        Screens.save(sheet, "in-meeting-more");

        // Screen share asks the capture permission; settings opens the in-meeting settings.
        shadowOf(meeting.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.android.systemui",
                "com.android.systemui.media.MediaProjectionPermissionActivity"));
        click(share);
        ShadowActivity.IntentForResult capture = waitFor(() -> shadowOf(meeting).getNextStartedActivityForResult());
        assertTrue(capture.intent.filterEquals(meeting.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent()));
        click(Jobs.find(meeting.getWindow().getDecorView(), SettingsIconView.class));
        Intent settings = Jobs.nextStarted(SettingInMeetingActivity.class);
        SettingInMeetingActivity[] settingsScreen = {null};
        MeetJoinTest.runInProcessOf(SettingInMeetingActivity.class,
                () -> settingsScreen[0] = Robolectric.buildActivity(SettingInMeetingActivity.class, settings).setup().get());
        Screens.save(settingsScreen[0].getWindow().getDecorView(), "in-meeting-settings");

        // Invite, in the same sheet, opens the invite sheet with the rows the SDK's invite actions give.
        View invite = Jobs.find(meeting.getWindow().getDecorView(), InviteIconView.class);
        assertTrue(invite.isShown());
        click(invite);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View inviteSheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(inviteSheet, "选择邀请方式"));
        assertNotNull(find(inviteSheet, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_invite_copy_invite)));
        Screens.save(inviteSheet, "in-meeting-invite");

        // The sheet's QR code row opens the meeting's QR code screen, with the joined meeting's code and its QR image.
        MeetShareTest.tapCell(find(inviteSheet, meeting.getString(com.tencent.wemeet.sdk.R.string.wm_invite_member_to_meeting_by_qr)));
        Intent started = Jobs.nextStarted(MeetingQRCodeActivity.class);
        MeetingQRCodeActivity[] qr = {null};
        MeetJoinTest.runInProcessOf(MeetingQRCodeActivity.class,
                () -> qr[0] = Robolectric.buildActivity(MeetingQRCodeActivity.class, started).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        TextView qrCode = qr[0].findViewById(com.tencent.wemeet.sdk.R.id.qrCodeMeetCode);
        assertEquals("123456789", qrCode.getText().toString());
        assertTrue(qrCode.isShown());
        ImageView image = qr[0].findViewById(com.tencent.wemeet.sdk.R.id.qrCodePicContent);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        // It stays open with the app's logo on the code and its save button.
        assertFalse(qr[0].isFinishing());
        assertTrue(((ImageView) qr[0].findViewById(com.tencent.wemeet.sdk.R.id.qrCodeLogo)).getDrawable() instanceof BitmapDrawable);
        assertTrue(find(qr[0].getWindow().getDecorView(), "保存图片").isShown());
        Screens.save(qr[0].getWindow().getDecorView(), "in-meeting-qrcode");

        // 取消 closes the "more" sheet, and 离开 leaves: the meeting's screen closes.
        tap(find(meeting.getWindow().getDecorView(), "取消"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(exit);
        assertTrue(meeting.isFinishing());

        // The member search bar, reset for a new search, starts the search when asked: its field takes the focus to type in.
        SearchMembersInputView bar = new SearchMembersInputView(meeting);
        ((ViewGroup) meeting.findViewById(android.R.id.content)).addView(bar);
        shadowOf(Looper.getMainLooper()).idle();
        bar.reset();
        bar.startSearch();
        assertTrue("the search did not start", bar.findViewById(com.tencent.wemeet.module.base.R.id.searchInputUserSearchKeyword).hasFocus());
    }

    /**
     * Reach's lines for the member list's window, but for the sheet's outside-touch view: it lies under the whole sheet,
     * so its centre is covered, and a finger reaches it above the sheet.
     */
    private static List<String> reachOfMemberList(View window) {
        View sheet = window.findViewById(com.tencent.wemeet.sdk.R.id.designBottomSheet);
        String outside = Reach.name(((ViewGroup) sheet.getParent()).getChildAt(0)) + ":";
        return Reach.audit(window).stream().filter(line -> !line.startsWith(outside)).collect(Collectors.toList());
    }

    /** The list is shown and the other not; in the list's tab indicator its tab is lit (white) and the other tab not. */
    private static void assertShownAlone(View list, View other, String tab, String otherTab) {
        assertTrue(list.isShown());
        assertFalse(other.isShown());
        assertEquals(Color.WHITE, ((TextView) find(list, tab)).getCurrentTextColor());
        assertNotEquals(Color.WHITE, ((TextView) find(list, otherTab)).getCurrentTextColor());
    }
}
