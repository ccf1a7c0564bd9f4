/*
 * Contract for opening the invite screens, where each method receives the users already invited.
 * The companion's meetingId is mutable shared state that starts at 0.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.content.Context

interface InviteLauncher {
    fun openInvitePage(
        context: Context,
        user_type: Int,
        invite_page_type: Int,
        invitedUsers: InvitedUsers,
        source: String,
        eid: String
    )

    fun openUserInvite(context: Context, requestCode: Int, invitedUsers: InvitedUsers)

    fun openContactInvite(context: Context, requestCode: Int, invitedUsers: InvitedUsers)

    fun openCorporateInvite(context: Context, requestCode: Int, invitedUsers: InvitedUsers)

    companion object {
        var meetingId: Long = 0
    }
}
