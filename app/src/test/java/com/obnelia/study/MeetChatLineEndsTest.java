package com.obnelia.study;

import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.tap;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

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
 * A chat message sent with "\r\n" line ends, as MeetChatTest sends one (its own class: the SDK joins once a JVM),
 * shows one line break for each line end in the chat list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetChatLineEndsTest {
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
    public void aMessageWithCrLfLineEndsShowsOneLineBreakEach() throws Exception {
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        tap(Jobs.find(meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar), ChatIconView.class));
        DialogFragment chat = (DialogFragment) waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("dialog_user_chatting"));
        View panel = chat.getDialog().getWindow().getDecorView();
        ChatMessageListView list = waitFor(() -> find(panel, ChatMessageListView.class));
        EditText input = waitFor(() -> panel.findViewById(com.tencent.wemeet.module.chat.R.id.inputText));
        tap(input);
        input.setText("第一行\r\n第二行");
        tap(panel.findViewById(com.tencent.wemeet.module.chat.R.id.inputSend));

        TextView shown = waitFor(() -> find(list, ChatMessageText.class));
        assertEquals("第一行\n第二行", shown.getText().toString());
    }
}
