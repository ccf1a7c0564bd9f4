/*
 * Sets grid item offsets from a map of four spacings keyed by the companion constants. The column
 * comes from position modulo spanCount. Every key that the chosen branch reads must be present, or
 * the !! throws.
 */
package com.tencent.wemeet.module.chat.view

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

class SpaceItemDecoration(private val spanCount: Int, private val spaceValue: HashMap<String, Int>, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    companion object {
        const val LEFT_SPACE = "left_space"
        const val RIGHT_SPACE = "right_space"
        const val TOP_SPACE = "top_space"
        const val BOTTOM_SPACE = "bottom_space"
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        val spanIndex = itemPosition % spanCount
        if (includeEdge) {
            // Example with spanCount 3 and left and right 30: columns 0, 1 and 2 get left 30, 20
            // and 10 and right 10, 20 and 30. The outer edges keep the full space.
            outRect.left = spaceValue[LEFT_SPACE]!! - spaceValue[LEFT_SPACE]!! * spanIndex / spanCount
            outRect.right = (spanIndex + 1) * spaceValue[RIGHT_SPACE]!! / spanCount
            if (itemPosition < spanCount) {
                // top edge
                outRect.top = spaceValue[TOP_SPACE]!!
            }
            outRect.bottom = spaceValue[BOTTOM_SPACE]!!
        } else {
            // With the same numbers, left is 0, 10 and 20 and right is 20, 10 and 0. Outer edges
            // get nothing, and bottom is never set in this branch.
            outRect.left = spaceValue[LEFT_SPACE]!! * spanIndex / spanCount
            outRect.right = spaceValue[RIGHT_SPACE]!! - (spanIndex + 1) * spaceValue[RIGHT_SPACE]!! / spanCount
            if (itemPosition >= spanCount) {
                outRect.top = spaceValue[TOP_SPACE]!!
            }
        }
    }
}
