/*
 * Serves as the paging grid layout manager for the video list and as its own span-size lookup.
 * Header positions of the holder's current list get a page-sized span and the rest get the
 * default. Each item's rectangle comes from its VideoViewType's layout for the current
 * orientation. Page changes hand this manager back to the holder.
 */
package com.tencent.wemeet.module.video.view

import android.content.res.Configuration
import android.graphics.Rect
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager
import com.tencent.wemeet.sdk.util.ItemSize

internal class VideoItemBinder(
    spanCount: Int,
    pageSize: Int,
    private val holder: VideoItemHolder
) :
    PagingGridLayoutManager(spanCount, pageSize), PagingGridLayoutManager.SpanSizeLookup {

    /**
     * Span built from pageSize and spanCount, given only to header positions.
     */
    private val tileSpec = PagingGridLayoutManager.SpanSize(pageSize, pageSize, spanCount, spanCount)

    init {
        setSpanSizeLookup(this)
    }

    override fun getSpanSize(position: Int): PagingGridLayoutManager.SpanSize {
        return if (position < holder.currentList.headerSize) tileSpec else PagingGridLayoutManager.DEFAULT_SPAN_SIZE
    }

    override fun canPlaceItem(
        position: Int,
        itemSize: ItemSize,
        rect: Rect
    ): Boolean {
        val list: VideoList<Variant> = holder.currentList
        val isLand =
            mRecyclerView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The view type writes the item's rectangle into rect.
        VideoViewType.fromMap(list[position].asMap())
            .layout(mRecyclerView, list, isLand, position, itemSize, rect)
        //将item的实际大小返回
        itemSize.width = rect.width()
        itemSize.height = rect.height()
        // Every item is accepted, and its place comes only from the rect its view type filled.
        return true
    }

    override fun onPageChanged(curPage: Int, oldPage: Int, arrangedPageCount: Int) {
        holder.setListLayout(this)
    }

}
