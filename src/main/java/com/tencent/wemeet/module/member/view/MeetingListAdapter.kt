package com.tencent.wemeet.module.member.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the invite list: once scrolling stops, the tab's scroll helper snaps the list
 * in the last direction moved.
 */
internal class MeetingListAdapter(private val tabView: InviteMemberTabView) : RecyclerView.OnScrollListener() {
    /**
     * Only the last non-zero dy is kept, so the direction survives frames that report 0 just
     * before idle.
     */
    private var lastScrollDy = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0) {
            lastScrollDy = dy
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            tabView.tabIndicatorHelper?.smoothScrollByDirection(lastScrollDy)
        }
    }
}
