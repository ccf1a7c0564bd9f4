package com.tencent.wemeet.module.chat.view.bullet

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Tracks whether the list follows new messages: auto-scroll stays on only while the last item is
 * fully visible.
 */
internal class BulletScrollListener(private val recyclerView: BulletRecyclerView) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val bulletLayoutManager = BulletRecyclerView.getBulletLayoutManager(this.recyclerView)
        val firstVisibleItemPosition = bulletLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = bulletLayoutManager.findLastVisibleItemPosition()
        LoggerHolder.log(
            6, LogTag.DEFAULT.name,
            "scroll state: $newState [$firstVisibleItemPosition, $lastVisibleItemPosition]",
            null, "unknown_file", "unknown_method", 0
        )
        when (newState) {
            // On idle, auto-scroll is re-enabled only if the last item is completely visible, e.g.
            // 10 items and last fully visible at 9. An empty list gives -1 == -1, which also
            // enables it.
            RecyclerView.SCROLL_STATE_IDLE -> {
                val lastCompletelyVisibleItemPosition =
                    bulletLayoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount = bulletLayoutManager.itemCount
                BulletRecyclerView.setAutoScroll(
                    this.recyclerView,
                    lastCompletelyVisibleItemPosition == itemCount - 1
                )
                this.recyclerView.listener?.onScrollEnd(BulletRecyclerView.isAutoScroll(this.recyclerView))
                if (BulletRecyclerView.isAutoScroll(this.recyclerView)) {
                    // Trimming only happens while following the end, so history the user is
                    // reading is kept.
                    BulletRecyclerView.triggerTrim(this.recyclerView)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Any user drag stops auto-scroll at once and hides the mask before the listener
                // is told.
                BulletRecyclerView.setAutoScroll(this.recyclerView, false)
                this.recyclerView.listener?.setMaskVisible(false)
                this.recyclerView.listener?.onScrollDragging()
            }
        }
    }
}
