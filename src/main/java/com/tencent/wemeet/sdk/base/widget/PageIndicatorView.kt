/*
 * Shows the page position either as a row of dots or as a text label, whichever fits.
 * setIndicatorInfo sets the dot limit and visibility and passes the same params to the text view.
 * setPages stores the counts in the shared pageState and posts the switch to the UI thread's
 * queue. updatePageIndicator hides one child, shows the other and hands it pageState through
 * PageChangeListener.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tencent.wemeet.module.base.binding.PageIndicatorBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.setVisible

open class PageIndicatorView(ctx: Context, attr: AttributeSet) : FrameLayout(ctx, attr) {
    private val pageState = IndicatorData(totalPages = 0, currentPage = 0)
    /**
     * Until setIndicatorInfo runs, the limit is 1, so any count above 1 goes to the text view.
     */
    private var maxPagePointCount = 1
    private val binding = PageIndicatorBinding.inflate(LayoutInflater.from(context), this)

    val pageCount: Int
        get() = pageState.totalPages

    val currentPage: Int
        get() = pageState.currentPage

    fun setIndicatorInfo(params: Variant.Map) {
        maxPagePointCount = params["maxPagePointCount"].asInt()

        if (params.has("visible")) {
            setVisible(params.getBoolean("visible"))
        }
        binding.pageTextView.applyParams(params)
    }

    fun setPages(pages: Int, currentPage: Int = 0) {
        pageState.totalPages = pages
        pageState.currentPage = currentPage
        // The posted call chooses a view by the captured pages, but sends whatever pageState holds
        // when it runs.
        post { updatePageIndicator(pages) }
    }

    private fun updatePageIndicator(pages: Int) {
        (if (maxPagePointCount < pages) {
            binding.pageDotView.visibility = View.GONE
            binding.pageTextView
        } else {
            binding.pageTextView.visibility = View.GONE
            binding.pageDotView
        }).run {
            visibility = View.VISIBLE

            (this as PageChangeListener).onPageEvent(pageState)
        }
    }

    fun setCurrentPageDrawable(drawableId: Int) {
        binding.pageDotView.setCurrentPageDrawable(drawableId)
    }

    fun setOtherPageDrawable(drawableId: Int) {
        binding.pageDotView.setOtherPageDrawable(drawableId)
    }
}
