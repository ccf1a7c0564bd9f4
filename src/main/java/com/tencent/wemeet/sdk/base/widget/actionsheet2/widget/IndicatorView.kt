/*
 * Shows page dots for a ViewPager and keeps them in step with the selected page. setViewPager
 * requires an adapter, registers the view as a page-change listener, sets the selected and
 * unselected drawables and colours, then draws the dots. Each page selection redraws them from the
 * adapter's current count and the pager's current item.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.PageIndicatorView

class IndicatorView @JvmOverloads constructor(ctx: Context, attr: AttributeSet)
    : PageIndicatorView(ctx, attr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null

    fun setViewPager(viewPager: ViewPager) {
        // Fails at once because configureIndicator and onPageSelected dereference the adapter with
        // !!.
        if (viewPager.adapter == null) throw IllegalStateException("ViewPager does not have adapter instance.")
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)

        configureIndicator()
    }

    private fun configureIndicator() {
        val selectedDrawable = R.drawable.wm_indi_se
        this.setCurrentPageDrawable(selectedDrawable)
        val unselectedDrawable = R.drawable.wm_indi_unse
        this.setOtherPageDrawable(unselectedDrawable)
        // The keys are read by PageIndicatorView; the colour strings are parsed by
        // toColorOrDefault.
        this.setIndicatorInfo(Variant.ofMap(
            "maxPagePointCount" to 6,
            "textColor" to "#FFF9F9F9".toColorOrDefault(),
            "backgroundColor" to "#00000000".toColorOrDefault(),
            "dotColor" to "#FFFFFFFF".toColorOrDefault()
        ))

        val count = viewPager!!.adapter!!.count
        updatePages(count)
    }

    private fun updatePages(pageCount: Int) {
        var currentPageCount = 0
        // One page or none is reported as zero pages; 3 pages are reported as 3 together with the
        // current item.
        if (pageCount > 1) {
            currentPageCount = pageCount
        }
        val currentIndex = viewPager!!.currentItem
        this.setPages(currentPageCount, currentIndex)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        updatePages(viewPager!!.adapter!!.count)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    companion object
}
