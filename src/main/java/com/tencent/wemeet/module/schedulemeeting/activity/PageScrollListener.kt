package com.tencent.wemeet.module.schedulemeeting.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * adapter滚动监听器
 */
class PageScrollListener(private val recycleView: AfterScheduledMeetingRecycleView):
    RecyclerView.OnScrollListener() {

    /**
     * Acts only once scrolling is idle, so a drag that snaps back reports nothing. Listeners are
     * told only when the first visible position differs from the stored pageIndex.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        val page = layoutManager.findFirstVisibleItemPosition()
        if (this.recycleView.pageIndex != page) {
            this.recycleView.pageIndex = page
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AfterScheduledMeetingRecycleView pageChange, index=${recycleView.pageIndex}", null, "unknown_file", "unknown_method", 0)
            // The adapter's item count is sent as the page count.
            this.recycleView.mPageChangeListener?.onPageChanged(recycleView.pageIndex, recycleView.adapter?.itemCount ?: 0)
        }
    }
}
