package com.tencent.wemeet.sdk.base.widget.list

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Recycler

import com.tencent.wemeet.sdk.util.ItemSize

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A class that controls the position of list items within the RecyclerView, similar to [GridLayoutManager].
 * It has two key properties: [rows] and [columns], to control how many row and column of items are shown on one page.
 * It splits RecyclerView's width into multiple pages. And show only ONE page at a time. So it only supports HORIZONTAL paging.
 * It supports drawing one cell that occupies more than one span (with the help of [SpanSize] and [SpanSizeLookup]).
 * It also supports center the item's content inside of spans, with the help of [PagingGridLayoutManager.SpanSize].
 *
 * Diff logic from [GridLayoutManager]:
 *      * [RecyclerView] is reported through [RecyclerView.LayoutManager.onAttachedToWindow].
 *
 *      * [onLayoutChildren] determines placement of items itself.
 *
 *      * [scrollHorizontallyBy] will stay at the start or the horizontal end of [RecyclerView], won't scroll beyond them.
 *      This is conducted by [computeHorizontalScrollRange] and [computeHorizontalScrollExtent].
 *
 */
open class PagingGridLayoutManager(rows : Int, columns : Int) : RecyclerView.LayoutManager() {

    companion object {
        val DEFAULT_SPAN_SIZE = SpanSize(1)
    }

    protected lateinit var mRecyclerView: RecyclerView

    var columns = columns
    var rows = rows

    /**
     * Lazily summed over all items from position 0, starting from 0; a negative
     * cache means stale, so every adapter change must reset it to -1.
     */
    private val totalSpanCount: Int
        get() {
            if (cachedTotalSpan < 0) {
                var totalSpan = 0
                for (i in 0 until itemCount) {
                    val spanSize = getSpanSize(i)
                    // An item takes columns times rows spans, e.g. SpanSize(2) uses 4 of a 2x3
                    // page's 6 spans.
                    totalSpan += spanSize.occupiedColumnSpanSize * spanSize.occupiedRowSpanSize
                }
                cachedTotalSpan = totalSpan
            }
            return cachedTotalSpan
        }

    private val pageStartSpan: Int
        get() = scrollOffsetX / availableWidth * pageSpanCount

    private val pageEndSpan: Int
        get() = (scrollOffsetX + availableWidth - 1) / availableWidth * pageSpanCount +
                rows * columns - 1

    protected val pageSpanCount: Int
        get() = rows * columns

    protected val availableWidth: Int
            get() = width - paddingLeft - paddingRight

    protected val availableHeight: Int
            get() = height - paddingTop - paddingBottom

    protected open val cellWidth: Int
            get() = availableWidth / columns

    protected open val cellHeight: Int
            get() = availableHeight / rows

    /**
     * Rounds up so a partly filled last page still counts, e.g. 7 spans on 6-span pages gives 2
     * pages; no items gives 0.
     */
    val pageCount: Int
        get() = ceil((totalSpanCount.toDouble() / pageSpanCount)).toInt()

    private var spanSizeLookup: SpanSizeLookup? = null
    var scrollOffsetX = 0
        private set

    // The first position of current page. Items whose position smaller than this MUST NOT be drawn.
    var pageStartPosition = 0
        private set

    // Total span count of items that precede pageStartPosition.
    private var spanOffset = 0
    private var lastLayoutWidth = 0
    private var cachedTotalSpan = -1
    private var currentPageIndex = 0
    val currentPage: Int
        get() {
            // Clamps in place; when pageCount is 0 this yields -1.
            if (currentPageIndex >= pageCount) {
                // Need bounds check. Returned page index mustn't exceed page count.
                currentPageIndex = pageCount - 1
            }
            return currentPageIndex
        }

    init {
        // Cells are sized from the grid on every layout, so cached measurements are not reused.
        isMeasurementCacheEnabled = false
    }

    protected open fun canPlaceItem(position: Int, itemSize: ItemSize, rect: Rect): Boolean {
        return false
    }

    override fun scrollHorizontallyBy( dx: Int, recycler: Recycler, state: RecyclerView.State): Int {
        val oldScrollOffsetX = scrollOffsetX

        val w = computeHorizontalScrollRange( state )

        // Offset stays within 0 and range minus extent, so the returned consumed distance is less
        // than dx at either edge.
        scrollOffsetX = max(0, min( w - computeHorizontalScrollExtent( state ), scrollOffsetX + dx))

        var consumedScrollX = scrollOffsetX - oldScrollOffsetX

        // The whole page is laid out again on every scroll step rather than shifting existing
        // views.
        onLayoutChildren(recycler, state)

        // Recycle the scrap views left over after layout.
        for (vh in recycler.scrapList.filterNotNull()) {
            recycler.recycleView(vh.itemView)
        }

        return consumedScrollX
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        cachedTotalSpan = -1
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        cachedTotalSpan = -1
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        cachedTotalSpan = -1
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        cachedTotalSpan = -1
    }

    override fun onLayoutChildren( recycler: Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            // Clear all attached views.
            removeAndRecycleAllViews( recycler )
            return
        }
        val availableWidth = availableWidth
        if (state.isPreLayout || availableWidth == 0) {
            return
        }
        // On RecyclerView resize, keep the current page instead of the scroll offset.
        if (lastLayoutWidth != 0 && lastLayoutWidth != availableWidth) {
            // Keeps the page index as is and rebuilds the offset from the new width, so the same
            // page stays in view after a resize.
            currentPageIndex = max(currentPageIndex, 0)
            scrollOffsetX = currentPageIndex * availableWidth
        } else {
            currentPageIndex = scrollOffsetX / availableWidth
        }
        // Item removal can leave the index past the last page; it snaps to the last page and its
        // offset.
        if (currentPageIndex >= pageCount) {
            currentPageIndex = pageCount - 1
            scrollOffsetX = currentPageIndex * availableWidth
        }
        lastLayoutWidth = availableWidth
        // First span of current page
        val pageStart = pageStartSpan
        // Go through items until reaching pageStart
        var spans = 0
        // If every item fits before pageStart, the loop ends without a break and pageStartPosition
        // keeps its old value.
        for (pos in 0 until itemCount) {
            if (spans >= pageStart) {
                // new pageStartPosition
                pageStartPosition = pos
                break
            }
            val spanSize = getSpanSize(pos)
            spans += spanSize.occupiedColumnSpanSize * spanSize.occupiedRowSpanSize
        }
        spanOffset = spans
        layoutItems( recycler )
    }

    private fun layoutItems(recycler: Recycler) {
        // Detach attached views into scrap before laying out the page.
        detachAndScrapAttachedViews(recycler)
        // Rect in content coordinates, shifted by the scroll offset, used only for the visibility
        // test below.
        val layoutRect = Rect(paddingLeft + scrollOffsetX, paddingTop,
                width - paddingLeft - paddingRight + scrollOffsetX, height - paddingTop - paddingBottom)
        var spanOffset = spanOffset
        val spanEnd = pageEndSpan
        var pos = pageStartPosition
        val itemRect = Rect()
        val itemSize = ItemSize(0, 0)
        val cellSize = ItemSize(0, 0)
        var lastDrawPosition = pageStartPosition
        while (pos < itemCount) {
            val spanSize = getSpanSize(pos)
            val page = spanOffset / pageSpanCount
            // Column and row come from the span index within its page, e.g. span 8 in a 2x3 page
            // is page 1, row 0, column 2.
            val column = spanOffset % pageSpanCount % columns
            val row = spanOffset % pageSpanCount / columns
            val view = recycler.getViewForPosition(pos)
            // Size of the cells covered by the item's content.
            cellSize.width = cellWidth * spanSize.contentColumnSpanSize
            cellSize.height = cellHeight * spanSize.contentRowSpanSize
            // Subclasses may fill itemRect themselves; its offset then adds only the page shift.
            var isDrawn = canPlaceItem(pos, cellSize, itemRect)
            // Leave only the cell size to the child when measuring.
            measureChildWithMargins(view, availableWidth - cellSize.width, availableHeight - cellSize.height)
            // Decorated size includes the item decorations.
            itemSize.width = getDecoratedMeasuredWidth(view)
            itemSize.height = getDecoratedMeasuredHeight(view)

            if (isDrawn) {
                itemRect.offset(getPageOffsetX(page), 0)
            } else {
                val itemX = computeItemX(page, cellWidth, column, spanSize)
                val itemY = computeItemY(page, cellHeight, row, spanSize)
                itemRect.set(itemX, itemY, itemX + itemSize.width, itemY + itemSize.height)
            }

            // Padding should be separated from item size. Here we get the diff to position the item.
            val paddingX: Int = (cellSize.width - itemSize.width) / 2
            val paddingY: Int = (cellSize.height - itemSize.height) / 2
            // Items outside the visible rect are recycled right away, not kept as scrap.
            if (Rect.intersects(layoutRect, itemRect)) {
                addView(view)
                layoutDecorated(view,
                        itemRect.left + paddingX - scrollOffsetX, itemRect.top + paddingY,
                        itemRect.right + paddingX - scrollOffsetX, itemRect.bottom + paddingY)

            } else {
                removeAndRecycleView(view, recycler)
            }

            lastDrawPosition = pos
            spanOffset += spanSize.occupiedColumnSpanSize * spanSize.occupiedRowSpanSize
            pos++
            if (spanOffset > spanEnd) {
                break
            }
        }
        onPageChanged( currentPageIndex, pageStartPosition, lastDrawPosition )
    }

    fun setSpanSizeLookup(spanSizeLookup: SpanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup
    }

    private fun getSpanSize(position: Int): SpanSize = spanSizeLookup?.getSpanSize(position) ?: DEFAULT_SPAN_SIZE

    private fun getPageOffsetX(page: Int): Int = page * availableWidth

    private fun computeItemX(page: Int, cellWidth: Int, column: Int, spanSize: SpanSize): Int {
        // Adds half of the unused occupied columns to centre the content, e.g. occupied 3 and
        // content 1 with cells of 100 adds 100.
        return getPageOffsetX(page) + column * cellWidth + (spanSize.occupiedColumnSpanSize -
                spanSize.contentColumnSpanSize) * cellWidth / 2
    }

    private fun computeItemY(page: Int, cellHeight: Int, row: Int, spanSize: SpanSize): Int {
        return row * cellHeight
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
        return null
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mRecyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        // Reset scroll offset to 0.
        scrollOffsetX = 0
    }

    /**
     * @see RecyclerView.computeHorizontalScrollRange
     */
    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        // Page count *RecyclerView width.
        return pageCount * width
    }

    /**
     * @see RecyclerView.computeHorizontalScrollOffset
     */
    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        return scrollOffsetX
    }

    /**
     * @see RecyclerView.computeHorizontalScrollExtent
     */
    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        return width
    }

    /**
     * Each item may occupy NOT only ONE span.
     *
     * [occupiedColumnSpanSize]: The width of each item.
     * [occupiedRowSpanSize]: The height of each item.
     *
     * [contentColumnSpanSize]: the size of child view occupied on the width.
     * [contentRowSpanSize]: the size of child view occupied on the height.
     *
     * The content will be centered in the occupied spaces (e.g. occupiedColumnSpanSize - contentColumnSpanSize)
     *
     */
    data class SpanSize(
        val occupiedColumnSpanSize: Int,
        val contentColumnSpanSize: Int,
        val occupiedRowSpanSize: Int,
        val contentRowSpanSize: Int
    ) {
        /**
         * Same span count for occupied and content in both directions, e.g. SpanSize(1) fills one
         * cell.
         */
        constructor(spanSize: Int) : this(spanSize, spanSize, spanSize, spanSize)
    }

    /**
     * A custom callback for determining each SpanSize of each item.
     */
    interface SpanSizeLookup {
        /**
         * Call back for size of each cell.
         *
         * @param position position pf child view.
         * @return [SpanSize] of each cell, telling how large each cell is.
         */
        fun getSpanSize(position: Int): SpanSize
    }

    /**
     * Notifies the current page after its items are laid out.
     */
    protected open fun onPageChanged(newPage: Int, newPageStartPosition: Int, newPageLastPosition : Int) = Unit

}
