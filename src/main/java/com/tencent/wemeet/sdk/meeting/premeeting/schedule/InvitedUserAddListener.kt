/*
 * Sends a tap on a user row of the invited list view to its view model as command 6 with the row
 * position.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInviteUserListView

class InvitedUserAddListener(private val view: InvitedUserListView) :
    ScheduleInviteUserListView.InviteUserItemListener {
    override fun onUserClick(position: Int) {
        view.getViewModel().handle(6, Variant.ofInt(position))
    }


}
