/*
 * Lets each child of a LinearLayout take a fixed fraction of the layout's length along its
 * orientation. onFinishInflate records each child's inflated width or height by index.
 * setChildPercentage stores the fraction and rewrites the children's layout params. onMeasure
 * applies a nonzero fraction again before every measure, so child sizes follow the layout's latest
 * measured size. A fraction of 0 turns the feature off and restores the recorded sizes.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.widget.LinearLayout

import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name = "app")
open class PercentageLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int)
            : super(context, attributeSet, defStyle)

    companion object

    /**
     * Zero means off; any other value is the share of the layout's length given to each child.
     */
    private var mChildPercentage = 0f
    private val mChildSizes = SparseIntArray()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (orientation == HORIZONTAL) {
                    mChildSizes.put(i, child.layoutParams.width)
                } else {
                    mChildSizes.put(i, child.layoutParams.height)
                }
            }
        }
        LogTag.DEFAULT
    }

    /**
     * 设置子view占总size的百分比
     * @param percentage: 系数
     */
    fun setChildPercentage(percentage: Float) {
        // Passing the current value again skips rewriting the params and requesting a layout.
        if (mChildPercentage == percentage) {
            return
        }
        mChildPercentage = percentage
        applyChildPercentage(percentage)
    }

    private fun applyChildPercentage(percentage: Float) {
        // This reads the size from the last measure pass, which is 0 before the first one. The
        // method then returns early, but the fraction is already stored, so onMeasure applies it
        // later.
        val selfTotalSize = if (orientation == HORIZONTAL) {
            measuredWidth
        } else {
            measuredHeight
        }
        LogTag.DEFAULT
        if (selfTotalSize == 0) {
            return
        }
        // Every child gets the same size. For example, a width of 1000 with 0.3 gives 300 px each,
        // truncated toward zero.
        val childSize = (selfTotalSize * percentage).toInt()
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (orientation == HORIZONTAL) {
                    // For 0, the recorded size is restored. A child whose index was not recorded
                    // at inflation keeps its current width.
                    child.layoutParams.width = if (percentage == 0f) mChildSizes.get(
                        i,
                        child.layoutParams.width
                    ) else childSize
                } else {
                    child.layoutParams.height = if (percentage == 0f) mChildSizes.get(
                        i,
                        child.layoutParams.height
                    ) else childSize
                }
            }
        }

        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Rewriting the params before super.onMeasure lets this pass measure children at the
        // fractional size.
        if (mChildPercentage != 0f) {
            applyChildPercentage(mChildPercentage)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
