/*
 * Places items in fixed-size grid cells, page by page, and centers them. Each page's grid is
 * centered horizontally. A partial last row is pushed toward the middle, and a partial last page
 * is centered vertically by its own row count. canPlaceItem builds the cell rectangle from the
 * position within its page and then adds the offset from getItemOffset.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.graphics.Point
import android.graphics.Rect
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.ItemSize

open class CenterPageLayoutManager(rows: Int, columns: Int) :
    PagingGridLayoutManager(rows, columns) {
    /**
     * The dimension resource is used only for three rows (and, below, four columns); any other
     * count keeps the base size.
     */
    override val cellHeight: Int
        get() = if (rows == 3) {
            DensityUtil.dp2px(R.dimen.wm_in_meeting_audio_item_height)
        } else {
            super.cellHeight
        }

    override val cellWidth: Int
        get() = if (columns == 4) {
            DensityUtil.dp2px(R.dimen.wm_in_meeting_audio_item_width)
        } else {
            super.cellWidth
        }

    /**
     * Example: columns 4, pageSpanCount 8, itemCount 10. Positions 8 and 9 form a last row of 2,
     * so they move right by 2 empty cells × cellWidth / 2 = one cellWidth. Their page holds 2
     * items, so it is centered as (2 + 3) / 4 = 1 row instead of rows.
     */
    private fun getItemOffset(position: Int): Point {
        val leftOver = itemCount % columns
        var offsetX = (availableWidth - columns * cellWidth) / 2
        var offsetXRight = 0
        if (0 != leftOver
            && position < itemCount && position >= itemCount - leftOver
        ) {
            val emptyCount = columns - leftOver
            offsetXRight = emptyCount * cellWidth / 2
        }
        offsetX += offsetXRight

        val leftOver2 = itemCount % pageSpanCount
        val offsetRows =
            if (position < itemCount && position >= itemCount - leftOver2) (leftOver2 + columns - 1) / columns else rows
        val offsetY = (availableHeight - offsetRows * cellHeight) / 2
        return Point(offsetX, offsetY)
    }

    override fun canPlaceItem(position: Int, itemSize: ItemSize, offsetRect: Rect): Boolean {
        val posInPage = position % pageSpanCount
        val rowIndex = posInPage / columns
        offsetRect.left = (posInPage % columns) * cellWidth
        offsetRect.top = rowIndex * cellHeight
        offsetRect.right = offsetRect.left + cellWidth
        offsetRect.bottom = offsetRect.top + cellHeight
        val offsetPoint = getItemOffset(position)
        offsetRect.offset(offsetPoint.x, offsetPoint.y)
        itemSize.width = offsetRect.width()
        itemSize.height = offsetRect.height()
        // Always accepts the item; itemSize is written back from the final rectangle.
        return true
    }
}
