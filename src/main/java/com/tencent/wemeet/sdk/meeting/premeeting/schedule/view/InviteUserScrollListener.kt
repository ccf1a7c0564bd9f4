package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import androidx.recyclerview.widget.RecyclerView

class InviteUserScrollListener(private val listView: ScheduleInviteUserListView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE && listView.isPendingScroll) {
            // Cleared before the call so that ensureItemVisible can set a new pending scroll
            // without it being erased.
            listView.isPendingScroll = false
            listView.ensureItemVisible(listView.pendingPosition)
        }
    }
}
