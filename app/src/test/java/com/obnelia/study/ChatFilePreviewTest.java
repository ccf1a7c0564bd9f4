package com.obnelia.study;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wemeet.module.chat.activity.ChatFilePreviewActivity;
import com.tencent.wemeet.module.chat.activity.ChattingImagePreviewActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat's file preview (its own class: ModuleScreensTest starts the SDK, which starts once a JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFilePreviewTest {
    /**
     * A sound file sent in the chat (a WAV, whose header starts with RIFF as a WebP's does), opened from the chat
     * record as its file preview, goes to the file viewer, not to the chat's image preview.
     */
    @Test
    public void aChatSoundFileDoesNotOpenInTheImagePreview() throws Exception {
        StartTest.dropCrashHandlerLoop();
        File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "meeting.wav");
        Files.write(wav.toPath(), "RIFF\0\0\0\0WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatFilePreviewActivity.class).putExtra("file_path", wav.getPath());
        Activity[] screen = {null};
        MeetJoinTest.runInProcessOf(ChatFilePreviewActivity.class,
                () -> screen[0] = Robolectric.buildActivity(ChatFilePreviewActivity.class, open).setup().get());
        Jobs.waitFor(() -> screen[0].isFinishing() ? true : null);
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertNotEquals(ChattingImagePreviewActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
    }
}
