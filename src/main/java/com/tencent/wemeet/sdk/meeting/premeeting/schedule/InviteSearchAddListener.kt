/*
 * Forwards a tap on a search-result user row to the search list view's view model as command 6
 * with the row position.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInviteUserListView

class InviteSearchAddListener(private val view: InviteSearchUserListView) :
    ScheduleInviteUserListView.InviteUserItemListener {
    override fun onUserClick(position: Int) {
        view.getViewModel().handle(6, Variant.ofInt(position))
    }
}
