/*
 * Lays out children left to right and wraps to a new line when the next one would not fit.
 * Children sit 4 dp apart, and each row is 8 dp taller than its tallest child. onMeasure caps each
 * child at half the width (the full width when there is only one child) and sums the line sizes.
 * If a wrap occurs, it remeasures the first row so that row shares the width minus 44 dp. onLayout
 * then regroups the children by their final widths into lineViews and lineHeights, and places each
 * child offset by the gaps.
 */
package com.tencent.wemeet.module.meetingroom.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogHelper

/**
 * 可展开的信息列表
 */
@WemeetModule(name = "meeting_room")
class ExpandableInfoFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Read only while the gap fields below initialise, so changing it after construction leaves
     * the gaps unchanged.
     */
    var defaultMarginDp = 4f

    /**
     * Gaps are converted to pixels once; the wide variants are twice the margin, 8 dp by default.
     */
    private val horizontalGap: Int = DensityUtil.dpToPx(defaultMarginDp)
    private val wideHorizontalGap: Int = DensityUtil.dpToPx(defaultMarginDp * 2)
    private val verticalGap: Int = DensityUtil.dpToPx(defaultMarginDp)
    private val wideVerticalGap: Int = DensityUtil.dpToPx(defaultMarginDp * 2)

    /**
     * Rebuilt in each onLayout: one child list and one height per line, kept index-aligned.
     */
    private val lineViews = mutableListOf<List<View>>()
    private val lineHeights = mutableListOf<Int>()
    private var mWidth = 0
    private var mHeight = 0
    /**
     * True when the last onMeasure pass started at least one new line.
     */
    var isWrapped = false
        private set

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var dynamicWidth = maxWidth
        mWidth = dynamicWidth
        var dynamicHeight = maxHeight
        var realWidth = 0
        var realHeight = 0
        isWrapped = false
        // Index of the first child that opened a new line, which is also the number of children in
        // the first row.
        var firstWrapIndex = 0
        var wrapRecorded = false
        val childCount = childCount
        if (childCount > 0) {
            //lineWidth代表每一行的总宽度
            var lineWidth = 0
            var lineHeight = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // With several children, each is capped at half the width minus wideHorizontalGap;
                // at density 2, 400 px available gives each child at most 200 - 16 = 184 px.
                measureChild(
                    child,
                    MeasureSpec.makeMeasureSpec(
                        if (childCount == 1) dynamicWidth else dynamicWidth / 2 - wideHorizontalGap,
                        MeasureSpec.AT_MOST
                    ),
                    heightMeasureSpec
                )
                //子view的宽度 + 水平距离
                val childWidth = child.measuredWidth + horizontalGap
                //子view的高度 + 竖直距离
                val childHeight = child.measuredHeight + wideVerticalGap

                mHeight = childHeight
                LogHelper.logInfo("lineWidth = $lineWidth and childWidth = $childWidth and size = $dynamicWidth")
                // One horizontalGap stays reserved at the right edge. With 400 px and an 8 px gap,
                // a 100 px child (108 px with its gap) wraps once the line already holds more than
                // 284 px.
                if (lineWidth + childWidth > dynamicWidth - horizontalGap) { // 宽度超出，换行摆放
                    isWrapped = true
                    if (!wrapRecorded) {
                        firstWrapIndex = i
                        wrapRecorded = true
                    }
                    // The finished line's width and height are committed before this child opens
                    // the next line.
                    realWidth = Math.max(realWidth, lineWidth)
                    realHeight += lineHeight
                    lineWidth = childWidth
                    lineHeight = childHeight
                } else {
                    lineHeight = Math.max(lineHeight, childHeight)
                    lineWidth += childWidth
                }
                // The last line is never closed by a wrap, so it is committed here.
                if (i == (childCount - 1)) {
                    realWidth = Math.max(realWidth, lineWidth)
                    realHeight += lineHeight
                }
            }
        }
        // If child 0 itself wrapped, firstWrapIndex stays 0 and this block is skipped, which also
        // avoids dividing by zero. Otherwise the first row is remeasured to split the width minus
        // 44 dp: with 400 px width, an 88 px margin, 3 children and a 16 px wide gap, each child
        // is capped at (400-88)/3-16 = 88 px. Later rows keep their half-width caps.
        if (firstWrapIndex > 0 && wrapRecorded) {
            val margin = DensityUtil.dpToPx(44f)

            val childLpWidth =
                MeasureSpec.makeMeasureSpec(
                    (dynamicWidth - margin) / firstWrapIndex - wideHorizontalGap,
                    MeasureSpec.AT_MOST
                )
            if (firstWrapIndex > 0) {
                for (i in 0 until firstWrapIndex) {
                    val firstRowChild = getChildAt(i)
                    measureChild(
                        firstRowChild,
                        childLpWidth,
                        heightMeasureSpec
                    )
                }
            }
        }
        // EXACTLY uses the spec size; AT_MOST and UNSPECIFIED use the summed line widths and
        // heights, gaps included.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) dynamicWidth else realWidth,
            if (heightMode == MeasureSpec.EXACTLY) dynamicHeight else realHeight
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Lines are regrouped from the final measured sizes, which can differ from the grouping in
        // onMeasure because the first row may have been remeasured narrower.
        lineViews.clear()
        lineHeights.clear()
        val dynamicWidth = width
        var lineWidth = 0
        var lineHeight = 0
        var lineList = mutableListOf<View>()

        val cCount = childCount
        if (cCount > 0) {
            for (i in 0 until cCount) {
                val child = getChildAt(i)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                LogHelper.logInfo("lineWidth = $lineWidth and childWidth = $childWidth and size = $dynamicWidth")
                // Same threshold as in onMeasure, tested against the laid-out width. If the very
                // first child already overflows, an empty line of height 0 is recorded ahead of
                // it.
                if (lineWidth + childWidth + horizontalGap > dynamicWidth - horizontalGap) {
                    lineHeights.add(lineHeight)
                    lineViews.add(lineList)
                    lineWidth = 0
                    lineHeight = childHeight + wideVerticalGap
                    lineList = mutableListOf()
                }
                lineWidth += childWidth + horizontalGap
                lineHeight = Math.max(lineHeight, childHeight + wideVerticalGap)
                lineList.add(child)
            }
        }
        // The final line is always appended, so a layout with no children still holds one empty
        // line of height 0.
        lineHeights.add(lineHeight)
        lineViews.add(lineList)

        var left = paddingLeft
        var top = paddingTop

        val lineCount = lineViews.size

        for (i in 0 until lineCount) {
            val line = lineViews[i]
            lineHeight = lineHeights[i]
            val lineViewCount = line.size
            for (j in 0 until lineViewCount) {
                val child = line[j]
                // GONE children take no space in their row, though they still counted when the
                // lines were grouped above.
                if (child.visibility == View.GONE) {
                    continue
                }
                // Each child gets horizontalGap on its left and verticalGap above it; rows advance
                // by lineHeight, which already includes wideVerticalGap.
                val lc = left + horizontalGap
                val tc = top + verticalGap
                val rc = lc + child.measuredWidth
                val bc = tc + child.measuredHeight
                child.layout(lc, tc, rc, bc)

                // The child is placed at left plus horizontalGap, and the next one starts after a
                // horizontalGap.
                left += child.measuredWidth + horizontalGap
            }
            // Each new row starts again at the left padding.
            left = paddingLeft
            top += lineHeight
        }
    }

    /**
     * Children declared in XML get MarginLayoutParams built from their attributes.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return MarginLayoutParams(context, attrs)
    }
}
