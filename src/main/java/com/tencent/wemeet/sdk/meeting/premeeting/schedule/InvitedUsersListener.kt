/*
 * Connects row actions of the invited users list to the view model of an InvitedUserListView. Each
 * action sends only the row position, wrapped as an integer Variant.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInvitedListView

class InvitedUsersListener(private val view: InvitedUserListView) :
    ScheduleInvitedListView.UserItemListener {
    /**
     * Unselect, select and delete become view-model commands 2, 3 and 7 with the row position.
     */
    override fun onItemUnselected(position: Int) {
        view.getViewModel().handle(2, Variant.ofInt(position))
    }

    override fun onItemSelected(position: Int) {
        view.getViewModel().handle(3, Variant.ofInt(position))
    }

    override fun onItemDelete(position: Int) {
        view.getViewModel().handle(7, Variant.ofInt(position))
    }
}
