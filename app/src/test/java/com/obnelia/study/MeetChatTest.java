package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.tap;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import com.tencent.wemeet.module.chat.view.ChatIconView;
import com.tencent.wemeet.module.chat.view.main.ChatMessageListView;
import com.tencent.wemeet.module.chat.view.main.ChatMessageText;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/**
 * In the meeting joined from 智慧教研室, the toolbar's chat opens the chat panel; a message typed and sent there
 * shows in its message list, as the native core's stand-in hands back what the input sent; a blank one is not sent,
 * and "\r\n" line ends show one line break each.
 * The input and 发送 are tapped by finger on a phone's window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetChatTest {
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
    public void aMessageSentShowsInTheChatList() throws Exception {
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        tap(Jobs.find(meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar), ChatIconView.class));
        DialogFragment chat = (DialogFragment) waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("dialog_user_chatting"));
        View panel = chat.getDialog().getWindow().getDecorView();
        ChatMessageListView list = waitFor(() -> find(panel, ChatMessageListView.class));

        EditText input = waitFor(() -> panel.findViewById(com.tencent.wemeet.module.chat.R.id.inputText));
        View send = panel.findViewById(com.tencent.wemeet.module.chat.R.id.inputSend);
        List<String> unreached = Reach.audit(panel);
        assertTrue(unreached.toString(), unreached.stream().noneMatch(line -> line.contains(" inputSend ")));
        tap(input);
        assertTrue("the tapped input has no focus", input.isFocused());
        input.setText("  ");
        click(send);
        input.setText("下午三点前交教案");
        tap(send);

        TextView shown = waitFor(() -> find(list, ChatMessageText.class));
        assertEquals("下午三点前交教案", shown.getText().toString());
        assertEquals("", input.getText().toString());
        // The blank text was not sent, and the emptied input's send is off.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(send.isEnabled());
        Screens.save(panel, "in-meeting-chat-message");

        // A message sent with "\r\n" line ends shows one line break for each.
        input.setText("第一行\r\n第二行");
        tap(send);
        waitFor(() -> find(list, "第一行\n第二行"));
    }
}
