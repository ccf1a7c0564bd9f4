/*
 * Joins the meeting through MeetJoinTest and then follows two paths on the in-meeting screen. In
 * the first, the toolbar's more icon opens a sheet whose placement, contrast and reach are
 * checked, and its together-mode icon then starts the setting screen. In the second, the top
 * panel's meeting code opens the meeting-info dialog fragment. The setting screen's list is fed an
 * item and a download report directly, to show that the row's image is drawn from the downloaded
 * file. unreachedIn narrows the Reach audit to the views inside one part of the window.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.tap;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/**
 * Parts of the in-meeting screen joined from 智慧教研室 beyond the toolbar's first buttons: the together-mode
 * setting screen, opened from the "more" sheet, and the top panel's meeting code, which opens the meeting-info panel.
 * The sheet is tapped by finger on a phone's window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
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
        tap(Jobs.find(toolbar, MoreIconView.class));
        // Runs the tasks posted up to a second ahead, so the sheet has finished opening and has
        // its final layout before its bounds are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The sheet lies at the bottom of the window, below the top panel, its labels dark on its own light background.
        View sheet = meeting.findViewById(com.tencent.wemeet.sdk.R.id.moreMenuRoot);
        TextView cancel = sheet.findViewById(com.tencent.wemeet.sdk.R.id.tvCancel);
        View top = meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingTop);
        // The sheet's bottom equals its parent's height, so it ends at the bottom edge of the area
        // it is laid out in.
        assertEquals(((View) sheet.getParent()).getHeight(), sheet.getBottom());
        assertTrue(sheet.getTop() >= top.getBottom());
        // The cast fails the test unless the sheet's background is a plain colour drawable.
        int background = ((ColorDrawable) sheet.getBackground()).getColor();
        // Alpha 255 means opaque. Luminance runs from 0 to 1, so a white background (1.0) with
        // labels at 0.3 passes at 0.7, while labels near 0.6 would fail.
        assertTrue(Color.alpha(background) == 255 && Color.luminance(background) - Color.luminance(cancel.getCurrentTextColor()) > 0.5f);
        // Any line here names a view inside the sheet that the reach audit found unreached.
        assertEquals(List.of(), unreachedIn(meeting, sheet));
        Screens.save(meeting.getWindow().getDecorView(), "in-meeting-more-sheet");

        // Searched from the decor view, and the first TogetherModeIconView found is the one
        // tapped.
        TogetherModeIconView icon = Jobs.find(meeting.getWindow().getDecorView(), TogetherModeIconView.class);
        assertNotNull("no together-mode icon in the more sheet", icon);
        assertTrue(icon.isShown());
        tap(icon);

        // Drains started intents until one names the setting screen; any earlier intents of other
        // classes are dropped.
        Intent started = Jobs.nextStarted(TogetherModelSettingActivity.class);
        // A one-slot array lets the lambda below hand the built screen out.
        TogetherModelSettingActivity[] screen = {null};
        MeetJoinTest.runInProcessOf(TogetherModelSettingActivity.class,
                () -> screen[0] = Robolectric.buildActivity(TogetherModelSettingActivity.class, started).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        MeetingCustomLayoutStoredListView list = screen[0].findViewById(com.tencent.wemeet.sdk.R.id.clCustomLayoutList);
        assertTrue(list.isShown());
        assertTrue(list.binding.rvAllTogetherSenceList.isShown());
        Screens.save(screen[0].getWindow().getDecorView(), "in-meeting-together-mode");

        // An item whose image the view model reports downloaded is drawn from the downloaded file, not from its remote image.
        java.io.File downloaded = new java.io.File(screen[0].getCacheDir(), "together-l1.png");
        // One 64×64 bitmap gives both images: it is encoded blue into remote, then erased red and
        // written to the downloaded file, so the row's colour tells which source was drawn.
        java.io.ByteArrayOutputStream remote = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap square = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        square.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, remote);
        square.eraseColor(Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(downloaded)) {
            square.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds one item, id l1, whose image URL is the blue PNG given inline as a data: URL.
        list.onListChanged(com.tencent.wemeet.sdk.appcommon.Variant.CREATOR.ofList(List.of(java.util.Map.of(
                "MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataId", "l1",
                "MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataImageUrl",
                "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(remote.toByteArray()),
                "MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataContent", "圆桌会议",
                "MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataSeatNum", 6,
                "MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataPayType", 0,
                "MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataState", 0))));
        // Reports the image of l1 as downloaded at the red file's path; the id is the same one the
        // item above carries.
        list.onItemDownloaded(com.tencent.wemeet.sdk.appcommon.Variant.CREATOR.ofMap(java.util.Map.of(
                "MeetingCustomLayoutStoredListUpdateItemImageFields_kStringImageDataId", "l1",
                "MeetingCustomLayoutStoredListUpdateItemImageFields_kStringImageDataPath", downloaded.getPath())));
        // Polls until row 0 is bound and its ImageView holds a bitmap; returning null before that
        // keeps waitFor running.
        android.graphics.Bitmap drawn = waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.binding.rvAllTogetherSenceList.findViewHolderForAdapterPosition(0);
            android.graphics.drawable.Drawable image = row == null ? null
                    : ((android.widget.ImageView) row.itemView.findViewById(com.tencent.wemeet.sdk.R.id.ivImage)).getDrawable();
            return image instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) image).getBitmap() : null;
        });
        // The centre pixel is compared as hex strings so that a failure shows both colours
        // readably; Color.RED gives ffff0000.
        assertEquals(Integer.toHexString(Color.RED), Integer.toHexString(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));

        // Its back arrow closes the screen.
        click(list.binding.ivLeft);
        assertTrue(screen[0].isFinishing());

        // 取消 closes the sheet, which stayed open under the setting screen.
        tap(cancel);
        // Runs a second of posted tasks so the sheet's closing completes before its visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(cancel.isShown());

        // The top panel shows the joined meeting's code, whose tap opens the meeting-info panel.
        TextView code = meeting.findViewById(com.tencent.wemeet.sdk.R.id.tvInMeetingMeetingCode);
        assertEquals("123456789", code.getText().toString());
        click(code);
        // The info dialog fragment is registered under its page route as its tag, and waitFor
        // polls until the fragment manager holds it.
        DialogFragment info = (DialogFragment) waitFor(() -> meeting.getSupportFragmentManager().findFragmentByTag("wemeet://page/inmeeting/meetinginfo"));
        View panel = info.getDialog().getWindow().getDecorView();
        // A height above zero shows that the info web view was laid out inside the dialog's
        // window.
        assertTrue(Jobs.find(panel, MeetingInfoWebView.class).getHeight() > 0);
        Screens.save(panel, "in-meeting-meeting-info");
    }

    /** What the reach audit of the activity says of the views inside part (the sheet's dim background covers the rest). */
    static List<String> unreachedIn(Activity activity, View part) {
        // Gathers the Reach.name of part and of every view beneath it, walking the tree with the
        // deque as a stack; repeated names collapse in the set.
        Set<String> names = new HashSet<>();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(part));
        while (!views.isEmpty()) {
            View v = views.pop();
            names.add(Reach.name(v));
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views.push(((ViewGroup) v).getChildAt(i));
        }
        List<String> lines = Reach.audit(activity);
        // Keeps only the audit lines that begin with one of those names followed by ": ", dropping
        // lines for views outside part.
        lines.removeIf(line -> names.stream().noneMatch(name -> line.startsWith(name + ": ")));
        return lines;
    }
}
