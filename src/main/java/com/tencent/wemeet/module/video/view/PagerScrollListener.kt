/*
 * Updates the custom video pager after a scroll settles, while the container is visible and
 * attached: it either rebuilds the page list, or marks the snapped page active, diffs that into
 * the adapter and tells the callback, view model and big-view reporting about the new page.
 */
package com.tencent.wemeet.module.video.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * 页面滚动监听
 */
internal class PagerScrollListener constructor(
    private val container: InMeetingVideosCustomContainer,
    private val snapHelper: PagerSnapHelper,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 滚动结束后刷新选中项
        if (newState == RecyclerView.SCROLL_STATE_IDLE && container.isVisibleAndAttached()) {
            if (container.needRefresh) {
                container.refreshPageList()
            } else {
                val snapView = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                // Copies keep the adapter's current items untouched, so the diff below compares
                // old active flags against new ones; for three pages snapped at index 1 the flags
                // become false, true, false.
                val newList = container.pageAdapter.getData().map { it.copy() }.toMutableList<PageInfo>()
                newList.forEachIndexed { index, pageInfo ->
                    pageInfo.active = index == position
                }
                val diff = container.calculatePageDiff(container.pageAdapter.getData(), newList)
                container.pageAdapter.setData(newList)
                diff.dispatchUpdatesTo(container.pageAdapter)
                container.currentPageIndex = position

                container.callback?.onPageCountChanged(container.pageAdapter.itemCount, position)
                container.getViewModel().handle(722457)
                container.reportBigViewInfo()
                container.notifyHasBigView()
            }
        }
    }

}
