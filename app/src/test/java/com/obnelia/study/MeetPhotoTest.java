package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.tap;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tencent.wemeet.module.chat.view.ChatIconView;
import com.tencent.wemeet.module.chat.view.sendbutton.SendCameraPhotoButton;
import com.tencent.wemeet.module.chat.view.sendbutton.SendImageButton;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.BackendServer;

/**
 * In the meeting joined from 智慧教研室 (one test: the SDK starts once a run), the chat input's more button, tapped by finger on a phone's window, shows the photo buttons; a photo picked from
 * the album or taken with the camera comes back from the system's picker or camera compressed for sending.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MeetPhotoTest {
    private BackendServer server;

    @Before
    public void startBackendAndLogInTeacher() throws Exception {
        // Reuses MeetJoinTest's backend setup so the join finds meeting m1, the membership answer
        // and the SDK tokens.
        server = MeetJoinTest.startBackendWithMeeting();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void photosFromTheAlbumAndTheCameraAreCompressedForSending() throws Exception {
        // openMeeting must run first, since join waits for the detail page's join button to become
        // visible.
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        View panel = photoButtons(meeting);
        Screens.save(panel, "in-meeting-chat-photo-buttons");

        click(find(panel, SendImageButton.class).findViewById(com.tencent.wemeet.module.base.R.id.chatSendIcon));
        // waitFor polls until the meeting records an activity started for a result; no picker
        // activity is ever built.
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(meeting).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());

        File photo = new File(meeting.getCacheDir(), "lesson.jpg");
        write(photo, 64, 48);
        // receiveResult routes the file uri to the request the album button made, as a picked
        // photo would come back.
        shadowOf(meeting).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo is written at 64 by 48, and the compressed copy is expected to keep those
        // dimensions.
        assertCompressedForSending(meeting, 64, 48);

        click(find(panel, SendCameraPhotoButton.class).findViewById(com.tencent.wemeet.module.base.R.id.chatSendIcon));
        ShadowActivity.IntentForResult camera = waitFor(() -> shadowOf(meeting).getNextStartedActivityForResult());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // the camera app writes its photo to the file the output uri names
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A camera app writes its photo to the output uri, so the JPEG goes under the cache's
        // camera folder with the uri's last path segment as its name, before the empty result
        // arrives.
        write(new File(new File(meeting.getCacheDir(), "camera"), output.getLastPathSegment()), 80, 60);
        shadowOf(meeting).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertCompressedForSending(meeting, 80, 60);
    }

    /** The chat panel with the photo buttons its input's more button shows. */
    private static View photoButtons(InMeetingActivity meeting) {
        click(Jobs.find(meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar), ChatIconView.class));
        // The chat opens as a dialog fragment tagged dialog_user_chatting; waitFor retries until
        // the fragment manager holds it.
        DialogFragment chat = (DialogFragment) waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("dialog_user_chatting"));
        View panel = chat.getDialog().getWindow().getDecorView();
        tap(waitFor(() -> panel.findViewById(com.tencent.wemeet.module.chat.R.id.inputMoreButton)));
        SendImageButton album = waitFor(() -> find(panel, SendImageButton.class));
        assertNotNull(find(panel, SendCameraPhotoButton.class));
        assertNotNull(find(album, "图片"));
        return panel;
    }

    /** The photo's compressed copy, which the button hands on for sending. */
    private static void assertCompressedForSending(Activity activity, int width, int height) {
        File sent = waitFor(() -> {
            // listFiles gives null while the compress folder does not exist yet, so both null and
            // an empty listing keep waitFor polling.
            File[] made = new File(activity.getCacheDir(), "compress").listFiles();
            return made != null && made.length > 0 ? made[0] : null;
        });
        Bitmap compressed = BitmapFactory.decodeFile(sent.getPath());
        assertEquals(width, compressed.getWidth());
        assertEquals(height, compressed.getHeight());
        // Deleting the copy empties the folder, so the camera step waits for its own copy rather
        // than finding the album's.
        assertTrue(sent.delete());
    }

    private static void write(File file, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        // mkdirs creates the camera folder the first time a photo is written into it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }
}
