/*
 * Paged grid layout that, on each page change, refreshes the owning audio view's page indicator
 * and stores the page's rows and columns on it, then, only while the list is idle, sends a slice
 * of the member list to the view model.
 */
package com.tencent.wemeet.module.audio.view

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.CenterPageLayoutManager

class AudioLayoutManager(
    private val outer: InMeetingAudiosView,
    private val recyclerView: com.tencent.wemeet.module.audio.view.InMeetingAudiosRecyclerView,
    rows: Int, columns: Int)
    : CenterPageLayoutManager(rows, columns) {

    override fun onPageChanged(page: Int, rows: Int, columns: Int) {
        super.onPageChanged(page, rows, columns)
        outer.run {
            updatePageIndicator(page)
            this.rows = rows
            this.columns = columns
            // 只有列表状态空闲时，才同步当前页坐席
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // A null slice sends nothing; PageScrollCallback takes the same slice once a
                // scroll settles.
                val subMembers = members.subListOrNull(this.rows, this.columns + 1)
                if (subMembers != null) {
                    viewModel.handle(0, subMembers)
                }
            }
        }
    }
}
