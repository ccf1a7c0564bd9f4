/*
 * Stacks children bottom-aligned, with the last child lowest, and drops older children once they
 * no longer fit. Adding a child at the last index restarts a 250 ms animator. Its fraction scales
 * that child's height in onMeasure and onLayout, so the child grows in and pushes the rest upward.
 * Each frame either re-lays out in place when the content fills the last height spec, or runs
 * requestMoreHeight.
 */
package com.tencent.wemeet.module.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

/**
 * @summary stacks children from the bottom up and animates the newest child in
 */
@Suppress("unused")
@WemeetModule(name = "chat")
open class AutoScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    /**
     * Every child must carry this type, since onMeasure and onLayout cast to it; children added
     * without params get it from generateDefaultLayoutParams.
     */
    class LayoutParams(width: Int, height: Int) : MarginLayoutParams(width, height) {
    }

    private var lastChild: View? = null
    /**
     * Halfway through, a newest child 80 px tall with 10 px top and bottom margins counts as
     * (80+10+10)*0.5 = 50 px.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f,1f).apply {
        duration = 250
        addUpdateListener(this@AutoScrollView)
    }
    /**
     * Run on animation frames while the content does not yet fill the offered height; when it is
     * null, those frames do nothing.
     */
    var requestMoreHeight: Runnable? = null

    private fun getInMeasureOrLayout() : Boolean{
        return inMeasure || inLayout
    }

    /**
     * Only a child landing at the last index animates in; a child inserted lower appears without
     * animation.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        needsRelayout = true
        lastChild = getChildAt(childCount - 1)
        if (lastChild == child) {
            animator.cancel()
            animator.start()
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (!getInMeasureOrLayout()) {
            needsRelayout = true
        }
        if (lastChild == child) {
            animator.cancel()
        }
        lastChild = getChildAt(childCount - 1)
    }

    private var addingAtFront = false
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // ViewGroup treats a negative index as appending at the end. For such appends,
        // requestLayout calls made inside super.addView are ignored, and the animator started in
        // onViewAdded drives the next pass instead.
        addingAtFront = index < 0
        super.addView(child, index, params)
        addingAtFront = false
    }

    override fun requestLayout() {
        // Skipped during this view's own passes, so removeViewAt inside onMeasure or onLayout does
        // not schedule another layout.
        if (!getInMeasureOrLayout() && !addingAtFront) {
            super.requestLayout()
            needsRelayout = true
        }
    }

    override fun forceLayout() {
        super.forceLayout()
        needsRelayout = true
    }

    private var lastWidthSpec = 0
    private var lastHeightSpec = 0
    private var inMeasure = false
    private var inLayout = false
    private var needsRelayout = true
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sameWidth = widthMeasureSpec == lastWidthSpec
        if (!needsRelayout && sameWidth && heightMeasureSpec == lastHeightSpec) {
            setMeasuredDimension(measuredWidth, measuredHeight) // force to return
            return
        }
        lastWidthSpec = widthMeasureSpec
        lastHeightSpec = heightMeasureSpec
        inMeasure = true
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val targetHeight = sizeHeight - paddingTop - paddingBottom

        var measuredWidth = 0
        var measuredHeight = 0
        var index = childCount - 1
        val nmeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // walk from the newest child upwards; children beyond the available height are removed
        while (index >= 0) {
            var i = index--
            if (modeHeight != MeasureSpec.UNSPECIFIED && measuredHeight >= targetHeight) {
                removeViewAt(i)
                if (index < 0) {
                    break
                }
                continue
            }
            val childView = getChildAt(i)
            val lp = childView.layoutParams as LayoutParams
            // Children are re-measured only when they asked for layout, were never measured, or
            // the width spec changed.
            if (childView.isLayoutRequested || childView.measuredHeight == 0 || !sameWidth) {
                measureChildWithMargins(childView, widthMeasureSpec, 0, nmeasureSpec, 0)
                needsRelayout = true
            }
            var edges = childView.measuredHeight + lp.topMargin + lp.bottomMargin
            if (i == childCount - 1 && animator.isRunning) {
                edges = (edges * animator.animatedFraction).toInt()
            }
            measuredHeight += edges
            measuredWidth = measuredWidth.coerceAtLeast(childView.measuredWidth + lp.leftMargin + lp.rightMargin)
            if (index < 0) {
                break
            }
        }
        setMeasuredDimension(
            resolveSizeAndState(measuredWidth, widthMeasureSpec, MeasureSpec.UNSPECIFIED),
            resolveSizeAndState(measuredHeight, heightMeasureSpec, MeasureSpec.UNSPECIFIED)
        )
        inMeasure = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val relayout = needsRelayout || changed
        var nowTop = b - t - paddingBottom
        inLayout = true
        var index = childCount - 1
        while (index >= 0) {
            var i = index--
            val view = getChildAt(i)
            val lp = view.layoutParams as LayoutParams

            val edges = view.measuredHeight + lp.topMargin + lp.bottomMargin
            edges.let {
                val edges = if (i == childCount - 1 && animator.isRunning) (it * animator.animatedFraction).toInt() else it
                nowTop -= edges
            }
            val childTop = nowTop + lp.topMargin
            // Without a relayout, children keep their size and are only shifted to the new top,
            // which covers the per-frame movement of the animation.
            if (relayout) {
                val leftMargin = paddingLeft + lp.leftMargin
                view.layout(leftMargin, childTop, leftMargin + view.measuredWidth, childTop + view.measuredHeight)
            } else {
                view.offsetTopAndBottom(childTop - view.top)
            }
            // A child whose bottom lies at or above the top padding is out of view and is dropped;
            // only lower indices remain in the walk.
            view.takeIf { it.bottom <= paddingTop }?.apply { removeViewAt(i) }
            if (index < 0) {
                break
            }
        }
        inLayout = false
        needsRelayout = false
    }

    // true once the children fill the height offered by the last measure spec
    protected fun isContentFilled(): Boolean {
        return height > 0 && measuredHeight >= MeasureSpec.getSize(lastHeightSpec)
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        if (isContentFilled()) {
            // super.forceLayout skips this class's needsRelayout flag, yet makes measure and
            // layout reach onMeasure and onLayout with unchanged specs and bounds, so children
            // move to the current fraction.
            super.forceLayout()
            measure(lastWidthSpec, lastHeightSpec)
            layout(left, top, right, bottom)
        } else {
            requestMoreHeight?.run()
        }
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
