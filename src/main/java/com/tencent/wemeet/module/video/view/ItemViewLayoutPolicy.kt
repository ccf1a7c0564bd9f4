/*
 * Computes the on-screen rectangle of one video item inside a container and writes it into a Rect
 * the caller passes in, instead of returning a value. getLayout picks a policy from the total item
 * count and the page size. Each policy's layout then does one of three things: it fills the
 * container, it delegates to General with a fixed count, or it calls layoutGrid directly with a
 * row and column count. layoutGrid holds the shared math: it fits cells of a fixed aspect ratio
 * into the container, centres the whole grid, insets each cell by the padding and centres a short
 * last row. Policies keep no state, so calls can come in any order.
 */
package com.tencent.wemeet.module.video.view

import android.graphics.Rect

import kotlin.math.min

enum class ItemViewLayoutPolicy {
    Count1 {
        override fun layout(
            count: Int,
            index: Int,
            isLandscapeScreen: Boolean,
            containerWidth: Int,
            containerHeight: Int,
            idealPaddingHorizontal: Int,
            idealPaddingVertical: Int,
            outRect: Rect
        ) {
            // A single item takes the whole container, with no padding and no aspect-ratio
            // fitting.
            outRect.set(
                0,
                0,
                containerWidth,
                containerHeight
            )
        }
    },
    Count2 {
        override fun layout(
            sizeInGrid: Int, // 格子中的宫格数目
            index: Int,
            isLandscapeScreen: Boolean, // 横、纵
            containerWidth: Int,
            containerHeight: Int,
            idealPaddingHorizontal: Int, // 水平方向理想间隔
            idealPaddingVertical: Int, // 垂直方向理想间隔
            outRect: Rect,
        ) {
            // Landscape goes through General with count 2, which gives one row of two 16:9 cells.
            // Portrait stacks two cells in one column, and those cells are also 16:9 rather than
            // General's portrait ratio of 9:16.
            if (isLandscapeScreen) {
                // 横屏大屏上下或左右
                General.layout(
                    2,
                    index = index,
                    isLandscapeScreen = isLandscapeScreen,
                    containerWidth = containerWidth,
                    containerHeight = containerHeight,
                    idealPaddingHorizontal = idealPaddingHorizontal,
                    idealPaddingVertical = idealPaddingVertical,
                    outRect = outRect
                )
            } else {
                // 纵屏大屏上下
                layoutGrid(
                    2,
                    index = index,
                    row = 2,
                    column = 1,
                    aspectRatio = 16f / 9f,
                    cellWidth = containerWidth,
                    cellHeight = containerHeight,
                    idealPaddingHorizontal = idealPaddingHorizontal,
                    idealPaddingVertical = idealPaddingVertical,
                    outRect = outRect,
                )
            }
        }
    },
    Count3 {
        override fun layout(
            count: Int,
            index: Int,
            isLandscapeScreen: Boolean,
            containerWidth: Int,
            containerHeight: Int,
            idealPaddingHorizontal: Int,
            idealPaddingVertical: Int,
            outRect: Rect
        ) {
            // The incoming count is ignored. The fixed 3 makes General use a grid of two rows and
            // two columns, and the one cell in the last row is centred.
            General.layout(
                3,
                index = index,
                isLandscapeScreen = isLandscapeScreen,
                containerWidth = containerWidth,
                containerHeight = containerHeight,
                idealPaddingHorizontal = idealPaddingHorizontal,
                idealPaddingVertical = idealPaddingVertical,
                outRect = outRect
            )
        }
    },
    Count4 {
        override fun layout(
            count: Int,
            index: Int,
            isLandscapeScreen: Boolean,
            containerWidth: Int,
            containerHeight: Int,
            idealPaddingHorizontal: Int,
            idealPaddingVertical: Int,
            outRect: Rect
        ) {
            // 2*2田字形式
            General.layout(
                4,
                index = index,
                isLandscapeScreen = isLandscapeScreen,
                containerWidth = containerWidth,
                containerHeight = containerHeight,
                idealPaddingHorizontal = idealPaddingHorizontal,
                idealPaddingVertical = idealPaddingVertical,
                outRect = outRect
            )
        }
    },
    General {
        override fun layout(
            count: Int,
            index: Int,
            isLandscapeScreen: Boolean,
            containerWidth: Int,
            containerHeight: Int,
            idealPaddingHorizontal: Int,
            idealPaddingVertical: Int,
            outRect: Rect
        ) {
            val row: Int
            val column: Int
            // Up to four items use two columns; for example, count 3 gives row = (3+1)/2 = 2.
            // Beyond four items the grid uses three columns; count 7 gives row = (7+2)/3 = 3,
            // because the division rounds up to leave room for a partial last row.
            if (count <= 4) {
                row = (count + 1) / 2
                column = 2
            } else {
                row = (count + 2) / 3
                column = 3
            }
            // Landscape cells are 16:9 and portrait cells are 9:16.
            layoutGrid(
                count,
                index = index,
                row = row,
                column = column,
                aspectRatio = if (isLandscapeScreen) 16f / 9f else 9f / 16f,
                cellWidth = containerWidth,
                cellHeight = containerHeight,
                idealPaddingHorizontal = idealPaddingHorizontal,
                idealPaddingVertical = idealPaddingVertical,
                outRect = outRect
            )
        }
    };


    companion object {
        fun getLayout(
            index: Int, //不是sizeInGrid的index，跟itemCount一样，取决于所有item的个数
            sizeInGrid: Int,
            groupSize: Int
        ): ItemViewLayoutPolicy {
            // With pages of four, a sizeInGrid of 1 to 3 maps straight to its policy. Larger
            // totals look at how many items remain on the page that holds index.
            return if (groupSize == 4) {
                when (sizeInGrid) {
                    1 -> Count1
                    2 -> Count2
                    3 -> Count3
                    else -> {
                        // For example, with sizeInGrid 6 and index 5, the page starts at 4, so 2
                        // items remain and the result is Count3. Index 2 sees min(6, 4) = 4 and
                        // gets Count4. A size of zero or less also ends here and gets Count4.
                        return when (min(sizeInGrid - index / 4 * 4, 4)) {
                            1, 2, 3 -> Count3
                            else -> Count4
                        }
                    }
                }
            } else {
                // Other page sizes map 1 to 4 directly, and anything else, zero included, maps to
                // General.
                when (sizeInGrid) {
                    1 -> Count1
                    2 -> Count2
                    3 -> Count3
                    4 -> Count4
                    else -> General
                }
            }
        }
    }

    /**
     * Fills outRect with the cell at index in a row-major grid of row by column cells.
     */
    protected fun layoutGrid(
        itemCount: Int,
        index: Int,
        row: Int,
        column: Int,
        aspectRatio: Float,
        cellWidth: Int,
        cellHeight: Int,
        idealPaddingHorizontal: Int, // 水平方向理想间隔
        idealPaddingVertical: Int, // 垂直方向理想间隔
        outRect: Rect,
    ) {
        // Each cell starts as an even share of the container, then one side shrinks to match
        // aspectRatio. For example, a 1000x600 container with two columns, one row and a 16:9
        // ratio gives w 500 and h 600; since 500/600 is below 1.78, h becomes (500/1.78 + 0.5) =
        // 281.
        var w = cellWidth / column
        var h = cellHeight / row

        if (w.toFloat() / h.toFloat() > aspectRatio) {
            w = (h * aspectRatio + 0.5f).toInt()
        } else {
            h = (w / aspectRatio + 0.5f).toInt()
        }

        // The space freed by the shrink is split evenly on both sides to centre the grid. In the
        // example above, extraX is 0 and extraY is (600 - 281)/2 = 159.
        val extraX = (cellWidth - column * w) / 2
        val extraY = (cellHeight - row * h) / 2
        val r = index / column
        val c = index % column
        // Half the padding goes on the leading edge, and the full padding comes off the size. Each
        // cell is therefore inset by half the padding on both sides, and neighbouring cells end up
        // one full padding apart.
        val left = extraX + c * w + idealPaddingHorizontal / 2
        val top = extraY + r * h + idealPaddingVertical / 2
        outRect.set(
            left,
            top,
            left + w - idealPaddingHorizontal,
            top + h - idealPaddingVertical,
        )
        // A short last row shifts right by half the width of its empty cells, which centres it.
        // For example, count 3 in two columns puts index 2 in row 1 alone, and it moves right by
        // w/2. A full last row gives itemCount % column = 0, so there is no shift.
        if (r == row - 1) {
            val lastRowItemCount = itemCount % column
            if (lastRowItemCount != 0) {
                val deltaX = (column - lastRowItemCount) * w / 2
                outRect.offset(deltaX, 0)
            }
        }
    }

    /**
     * Implementations write the result into outRect rather than returning it, so the caller
     * supplies and owns the Rect.
     */
    abstract fun layout(
        count: Int, // 这一组item的数目
        index: Int, // 这一个item在这一组里的index
        isLandscapeScreen: Boolean,
        containerWidth: Int,
        containerHeight: Int,
        idealPaddingHorizontal: Int, // 水平方向理想间隔
        idealPaddingVertical: Int, // 垂直方向理想间隔
        outRect: Rect,
    )
}
