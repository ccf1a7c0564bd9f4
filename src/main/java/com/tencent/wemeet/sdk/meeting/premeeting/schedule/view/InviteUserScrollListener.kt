package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import androidx.recyclerview.widget.RecyclerView

class InviteUserScrollListener(private val listView: ScheduleInviteUserListView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE && listView.pendingScroll) {
            // Cleared before the call so that ensureVisible can set a new pending scroll
            // without it being erased.
            listView.pendingScroll = false
            listView.ensureVisible(listView.pendingPosition)
        }
    }
}
