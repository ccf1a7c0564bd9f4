/*
 * Requests another page when the list settles at its end. onScrolled records the last completely
 * visible position in the view's scrollState. onScrollStateChanged checks it against the item
 * count once scrolling goes idle.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class PeriodListScrollListener(internal val view: PeriodMeetingListView) :
        RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        view.scrollState = layoutManager.findLastCompletelyVisibleItemPosition()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var manager = recyclerView.layoutManager as LinearLayoutManager
        var visibleItemCount = manager.childCount
        var totalItemCount = manager.itemCount

        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && visibleItemCount > 0
                && view.scrollState >= totalItemCount - 1
                && view.hasMore
                && !view.pendingLoadMore) {

            // Set before the request, so further idle events skip while it stays true.
            view.pendingLoadMore = true
            view.viewModel.handle(936701)
        }

    }
}
