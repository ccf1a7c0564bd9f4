/*
 * Horizontal scroll view that reports each new horizontal offset to one listener and clears its
 * autoSmooth flag once the user touches or drags.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

internal class CustomHorizontalScrollView(context: Context, attrs: AttributeSet) : HorizontalScrollView(context, attrs) {

    interface OnScrollChangeListener {
        fun onScrolled(position: Int)
    }

    private var scrollListener: OnScrollChangeListener? = null
    private var autoSmooth = false

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the horizontal offset l is passed, after the superclass has handled the change.
        scrollListener?.onScrolled(l)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            this.autoSmooth = false
        }

        return super.onTouchEvent(ev)
    }

    fun setAutoSmooth(autoSmooth: Boolean) {
        this.autoSmooth = autoSmooth
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnScrollChangeListener(listener: OnScrollChangeListener) {
        scrollListener = listener
    }
}
