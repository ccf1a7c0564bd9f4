/*
 * Starts the SDK, opens the invite module's in-meeting invite-list route, and checks that the
 * routed activity shows the contacts view with its list inside it.
 */
package com.obnelia.study;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tencent.wemeet.module.invite.activity.InmeetingWeworkInviteActivity;
import com.tencent.wemeet.module.invite.view.InmeetingInviteWeworkView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The in-meeting WeCom invite list, opened through the invite module's route. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteWeworkTest {

    @Test
    public void inviteWeworkListRouteShowsTheContactsView() throws Exception {
        SdkPartsTest.startSdk();
        Activity screen = MeetJoinTest.openRouted("invite", "wemeet://page/inmeeting/invite_wework_list",
                InmeetingWeworkInviteActivity.class);
        // Searches the whole window tree from the decor view for a view of this class, so it is
        // found wherever the layout nests it.
        InmeetingInviteWeworkView shown = Jobs.find(screen.getWindow().getDecorView(), InmeetingInviteWeworkView.class);
        assertNotNull(shown);
        // isShown is true only when this view and all its ancestors are visible, so a hidden
        // container fails here even though the view exists.
        assertTrue(shown.isShown());
        assertNotNull(shown.findViewById(com.tencent.wemeet.module.invite.R.id.inviteListView));
    }
}
