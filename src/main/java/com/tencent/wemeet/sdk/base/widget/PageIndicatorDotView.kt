/*
 * Shows a horizontal row of dots, one for each page, with the current page drawn using a different
 * drawable. As a PageChangeListener, it takes the page count and the current page from each
 * IndicatorData, stores them and rebinds every dot. DotViewHolder chooses between the two drawable
 * IDs for each position while it is bound.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class PageIndicatorDotView(ctx: Context, attr: AttributeSet) : RecyclerView(ctx, attr), PageChangeListener {
    /**
     * Only onPageEvent can change this value, though other code can read it.
     */
    var pageCount: Int = 0
        private set
    private var currentPage: Int = 0
    /**
     * Both are drawable resource IDs. They stay 0 until their setters are called, and a new value
     * shows on the next bind, not at once.
     */
    private var currentPageDrawable: Int = 0
    private var otherPageDrawable: Int = 0

    private inner class DotViewHolder(itemView: View) :
        ListViewHolder<Unit>(itemView) {
        override fun onBind(position: Int, data: Unit) {
            (itemView as ImageView).setImageResource(
                if (position == currentPage) currentPageDrawable else otherPageDrawable
            )
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
        )
        adapter = PageIndicatorAdapter(
            this,
            viewHolderFactory = { itemView -> DotViewHolder(itemView) },
            itemLayoutId = R.layout.wm_item_page_indicator
        )
    }

    override fun onPageEvent(data: IndicatorData) {
        this.pageCount = data.totalPages
        this.currentPage = data.currentPage
        // A full rebind is used because both the old and the new current dot need a different
        // drawable.
        adapter?.notifyDataSetChanged()
    }

    fun setCurrentPageDrawable(drawableId: Int) {
        currentPageDrawable = drawableId
    }

    fun setOtherPageDrawable(drawableId: Int) {
        otherPageDrawable = drawableId
    }
}
