/*
 * Lays out a non-scrolling RecyclerView by placing each item at the rectangle the ItemRectProvider
 * returns for its position. Each layout pass scraps the attached views, then for every position
 * binds a view, sets its layout params to the rectangle's size, measures it and places it exactly
 * there.
 */
package com.tencent.wemeet.module.video.view

import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CustomLayoutManager(private val callback: CustomLayoutManager.ItemRectProvider) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Nothing is laid out for an empty adapter or during the pre-layout pass.
        if (itemCount <= 0 || state?.isPreLayout == true) return

        if (recycler == null) return

        detachAndScrapAttachedViews(recycler)

        for (i in 0 until itemCount) {
            recycler.getViewForPosition(i).run {
                val rect = callback.getItemRect(i)
                // Fixed pixel sizes replace WRAP_CONTENT, so measureChildWithMargins measures the
                // child to exactly the rect size.
                layoutParams.width = rect.width()
                layoutParams.height = rect.height()
                addView(this)
                measureChildWithMargins(this, 0, 0)
                layoutDecorated(this, rect.left, rect.top, rect.right, rect.bottom)
            }
        }
    }

    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false

    interface ItemRectProvider {
        fun getItemRect(position: Int): Rect
    }

}
