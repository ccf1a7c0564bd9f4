/*
 * Watches the emoji grid scroll and, each time it comes to rest, hands the paging layout manager's
 * current page and page count to EmojiBubble so the indicator keeps up.
 */
package com.tencent.wemeet.module.chat.view

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager

class EmojiBubbleScrollListener(
  private val pageView: PagingGridLayoutManager,
  private val owner: EmojiBubble,
) :
  RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      val curPage = pageView.currentPage
      owner.updatePageFromScroll(curPage, pageView.pageCount)
    }
  }
}
