/*
 * Adds up the vertical scroll distance in the info view's scrollOffset and refreshes its header
 * alpha after each scroll step.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import androidx.recyclerview.widget.RecyclerView

class HistoryMeetingInfoScrollListener(private val infoView: HistoryMeetingInfoView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy is negative when scrolling up, so the sum tracks the net offset.
        infoView.scrollOffset += dy
        infoView.refreshHeaderAlpha()
    }
}
