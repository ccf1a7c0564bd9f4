/*
 * Lays out a list of existing views in a GridLayout inflated from a menu layout, moving each view
 * out of its current parent into the grid. The first createView inflates the layout and caches it
 * in the base class, then binds the grid, sizes it from the child count and adds the children, in
 * that order. Later calls return the cached view unchanged, so children and counts must be set
 * before the first call; changes made afterwards are not applied.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens

internal class GridActionSheet(
    private val detachedDescendantViewOwner: View
) : ActionSheet2() {
    private var gridLayout: RGridLayout? = null

    private var children: List<View>? = null
    fun getChildren(): List<View>? = children

    fun setChildren(children: List<View>?) {
        this.children = children
    }

    override fun createView(container: ViewGroup): View = ensureView(container)

    private fun ensureView(group: ViewGroup): View {
        if (getInflatedView() == null) {
            setInflatedView(LayoutInflater.from(group.context).inflate(R.layout.wm_layout_more_menu, group, false))

            // Binding must come first: updateLayout and addChildrenToGrid skip their grid updates
            // while gridLayout is null, which also happens if the layout has no view with that id.
            bindGridLayout(getInflatedView()!!)
            updateLayout()
            addChildrenToGrid()
        }

        return getInflatedView()!!
    }

    private fun bindGridLayout(view: View) {
        gridLayout = view.findViewById<RGridLayout>(R.id.girdLayout)?.also {
            it.detachedDescendantViewOwner = detachedDescendantViewOwner
            it.rowCount = getRowCount()
            it.columnCount = getColumnCount()
            it.visibility = getVisibility()
        }
    }

    private fun updateLayout() {
        children?.let {
            val size = it.size

            // Rounds up: 7 children over 3 columns gives 2 + 1 = 3 rows, and 6 gives 2. A column
            // count of zero makes the division throw ArithmeticException.
            gridLayout?.rowCount = size / getColumnCount() + if (size % getColumnCount() == 0) 0 else 1

            // Fewer children than columns narrows the grid to exactly that many columns, e.g. 2
            // children with 4 columns gives 1 row of 2 columns; an empty list gives 0 rows and 0
            // columns.
            if (size < getColumnCount()) {
                gridLayout?.columnCount = size
            }
        }

        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "rowCount: ${gridLayout?.rowCount}, columnCount: ${gridLayout?.columnCount}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }

    private fun addChildrenToGrid() {
        gridLayout?.let { grid ->
            children?.forEach {
                val parent = it.parent as ViewGroup?
                val params = if (it.layoutParams is ViewGroup.MarginLayoutParams) {
                    GridLayout.LayoutParams(it.layoutParams as ViewGroup.MarginLayoutParams)
                } else {
                    GridLayout.LayoutParams(it.layoutParams)
                }

                applyChildLayoutParams(params)

                // The view is detached first because addView throws when a child already has a
                // parent.
                parent?.removeView(it)
                grid.addView(it, params)
            }
        }
    }

    private fun applyChildLayoutParams(params: GridLayout.LayoutParams) {
        // A zero or MATCH_PARENT height becomes a fixed 60 dp cell; only a zero width becomes 60
        // dp, while MATCH_PARENT and WRAP_CONTENT widths are kept.
        params.height = if (params.height == 0 || params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            ViewDimens.dpToPx(60)
        } else {
            params.height
        }
        params.width = if (params.width == 0) {
            ViewDimens.dpToPx(60)
        } else {
            params.width
        }

        // Every cell gets 2 dp on start, top and bottom and none on end, so adjacent cells sit 2
        // dp apart.
        val dpToPx = ViewDimens.dpToPx(2)
        params.marginStart = dpToPx
        params.topMargin = dpToPx
        params.marginEnd = 0
        params.bottomMargin = dpToPx
    }

    companion object
}
