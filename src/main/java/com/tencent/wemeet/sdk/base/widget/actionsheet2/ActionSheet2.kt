/*
 * Models a menu sheet as row and column counts plus a view that subclasses build in createView and
 * cache through the inflated-view accessors. The companion's create wraps the given views in a
 * GridActionSheet and sets the children and counts on it before returning, so they are in place
 * before any createView call reads them.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.view.View
import android.view.ViewGroup

abstract class ActionSheet2 {
    /**
     * The grid starts with this value, but GridActionSheet replaces it with a count derived from
     * the children when children are set.
     */
    private var rowCount: Int = 0

    protected fun getRowCount() = rowCount
    protected fun setRowCount(rowCount: Int) {
        this.rowCount = rowCount
    }

    protected fun setIndex(index: Int) {
        this.mIndex = index
    }

    private var inflatedView: View? = null
    protected fun getInflatedView() = inflatedView
    protected fun setInflatedView(inflatedView: View?) {
        this.inflatedView = inflatedView
    }

    private var columnCount: Int = 0
    protected fun getColumnCount() = columnCount
    protected fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
    }

    /**
     * No setter exists, so getVisibility returns VISIBLE in the shown code.
     */
    private var visibility: Int = View.VISIBLE
    protected fun getVisibility() = this.visibility

    abstract fun createView(container: ViewGroup): View

    private var mIndex: Int = 0

    companion object {
        fun create(
            detachedDescendantViewOwner: View,

            index: Int,
            columnCount: Int,
            rowCount: Int,

            childrenView: List<View>
        ): ActionSheet2 {
            return GridActionSheet(detachedDescendantViewOwner).apply {
                this.setChildren(childrenView)
                this.setIndex(index)
                this.setColumnCount(columnCount)
                this.setRowCount(rowCount)
            }
        }
    }
}
