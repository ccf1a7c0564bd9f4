/*
 * Joins a meeting against a backend started per test, waits for the video container and its
 * recycler, and checks that its single tile shows the avatar with the video view gone. Clicking
 * the toolbar's video icon then starts a poll until a tile's video view turns VISIBLE, after which
 * the avatar must be GONE. Last, the tile's name badge is fed a Variant map that picks structure
 * type 1, and only the top-bottom layout may stay visible. Screenshots are saved before and after
 * the camera turns on.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.tencent.wemeet.components.namebadge.CascadeNameBadgeView;
import com.tencent.wemeet.components.namebadge.LeftRightNameBadgeView;
import com.tencent.wemeet.components.namebadge.NameBadgeView;
import com.tencent.wemeet.components.namebadge.TopBottomNameBadgeView;
import com.tencent.wemeet.module.video.view.InMeetingVideoContainer;
import com.tencent.wemeet.module.video.view.InMeetingVideosRecyclerView;
import com.tencent.wemeet.module.video.view.VideoIconView;
import com.tencent.wemeet.module.video.view.VideoTileItemView;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import stubs.server.BackendServer;

/**
 * The meeting joined from 智慧教研室 shows its video area: the video module's container in the main container, with
 * the joined user's tile, which follows the camera the toolbar turns on; its name badge shows only the style it is
 * given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetVideoTest {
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
    public void videoAreaShowsTheJoinedUsersTile() throws Exception {
        InMeetingActivity meeting = MeetJoinTest.join(MeetJoinTest.openMeeting());
        View root = meeting.getWindow().getDecorView();

        InMeetingVideoContainer area = waitFor(() -> Jobs.find(root, InMeetingVideoContainer.class));
        InMeetingVideosRecyclerView list = Jobs.find(area, InMeetingVideosRecyclerView.class);
        assertNotNull(list);
        VideoTileItemView self = waitFor(() -> Jobs.find(list, VideoTileItemView.class));
        // Exactly one item: a second tile for the same user, or any extra entry, fails here.
        assertEquals(1, list.getAdapter().getItemCount());
        View avatar = self.findViewById(com.tencent.wemeet.module.video.R.id.ivAudienceAvatar);
        View video = self.findViewById(com.tencent.wemeet.module.video.R.id.inMeetingSingleVideoView);
        // Before the camera is on, the avatar stands in the tile and the video view is GONE rather
        // than INVISIBLE.
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals(View.GONE, video.getVisibility());
        Screens.save(area, "in-meeting-video-area");

        // The camera turned on in the toolbar: the tile shows the user's video instead of the avatar.
        View toolbar = meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar);
        click(Jobs.find(toolbar, VideoIconView.class));
        // The lambda returns the tile only once its video view is VISIBLE and null otherwise. A
        // tile that is missing for a moment therefore counts as not ready instead of throwing.
        waitFor(() -> {
            VideoTileItemView tile = Jobs.find(list, VideoTileItemView.class);
            return tile != null && tile.findViewById(com.tencent.wemeet.module.video.R.id.inMeetingSingleVideoView).getVisibility() == View.VISIBLE ? tile : null;
        });
        // Looked up again rather than taken from waitFor, with the same query the poll just
        // satisfied.
        VideoTileItemView tile = Jobs.find(list, VideoTileItemView.class);
        assertEquals(View.GONE, tile.findViewById(com.tencent.wemeet.module.video.R.id.ivAudienceAvatar).getVisibility());
        Screens.save(area, "in-meeting-video-area-camera-on");

        // The tile's name badge updated (property 321401) with the top-bottom style (1) shows only that style's layout.
        NameBadgeView badge = Jobs.find(tile, NameBadgeView.class);
        // Map.of rejects null values and duplicate keys, so each field is given exactly once; the
        // style sits in a nested map under style_content.
        badge.onUpdateUi(Variant.CREATOR.ofMap(Map.of("NameBadgeItemUpdateUiFields_kBooleanNeedShow", true,
                "NameBadgeItemUpdateUiFields_kStringNickname", "王老师", "style_content", Map.of("style_structure_type", 1))));
        // All three layouts are checked, so a style layout left visible beside the top-bottom one
        // fails.
        assertEquals(View.VISIBLE, Jobs.find(badge, TopBottomNameBadgeView.class).getVisibility());
        assertEquals(View.GONE, Jobs.find(badge, LeftRightNameBadgeView.class).getVisibility());
        assertEquals(View.GONE, Jobs.find(badge, CascadeNameBadgeView.class).getVisibility());
    }
}
