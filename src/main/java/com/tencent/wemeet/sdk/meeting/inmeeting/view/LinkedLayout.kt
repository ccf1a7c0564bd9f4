/*
 * Lays out children in one left-to-right row. Each child gets its measured width and is separated
 * from the next by its marginEnd plus the next child's marginStart, and gone children are skipped.
 * onMeasure measures children from last to first, shrinking the width left for each by what the
 * children to its right and their margins used. The layout's own width follows the spec, not the
 * children. Children get MarginLayoutParams through the generateLayoutParams overrides, and the
 * margin helpers cast to that type.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.module.base.R

/**
 * 从左到右依次排列子 view 的布局，子 view 按 [gravity] 垂直对齐
 */
class LinkedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * 布局元素的垂直对齐方式,按Gravity类型匹配, 当前支持[Gravity.CENTER]、[Gravity.CENTER_VERTICAL]、[Gravity.BOTTOM]，其余按顶部对齐
     */
    var gravity = Gravity.CENTER_VERTICAL
        /**
         * Settable only from XML, through the init block.
         */
        private set

    init {
        if (attrs != null) {
            // Reads android:gravity; the TypedArray is recycled right after.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.WMLinkedLayout, defStyleAttr, 0)
            gravity = ta.getInt(R.styleable.WMLinkedLayout_android_gravity, Gravity.CENTER_VERTICAL)
            ta.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The row starts after the left padding and the first child's marginStart.
        var leftOffset: Int = paddingLeft + (getMarginParamsAt(0)?.marginStart ?: 0)
        val count = childCount
        if (count > 0) {
            var index = 0
            var nextIndex: Int
            var child: View

            do {
                // index is incremented first, so index - 1 is the current child and nextIndex is
                // the following one. Past the last child, getChildAt returns null and
                // getMarginStartAt gives 0.
                nextIndex = ++index
                child = getChildAt(index - 1)
                // Gone children take no space, and the loop moves to the next index.
                if (child.visibility == View.GONE) {
                    continue
                }

                // Offsets are taken from the full height, then paddingTop is added. For example,
                // height 100, a child of 40 and CENTER give vh 30 and a top of paddingTop + 30.
                val vh = if ((gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL)) {
                    // 垂直居中: (高度差)/2
                    (height - child.measuredHeight) / 2
                } else if (gravity == Gravity.BOTTOM) {
                    // 居底
                    height - child.measuredHeight
                } else {
                    // 居顶
                    0
                }

                // The bottom edge is the top plus the child's measuredHeight.
                child.layout(
                    leftOffset, paddingTop + vh, child.measuredWidth + leftOffset, paddingTop + vh + child.measuredHeight
                )

                // 相邻 view 的间距 = 当前 view 的 marginEnd + 下一个 view 的 marginStart
                val marginSpacing = getMarginEndOf(child) + getMarginStartAt(nextIndex)
                // Example: paddingLeft 4, child A 20 wide with marginEnd 2, next child B with
                // marginStart 3. A spans 4 to 24 and B starts at 29.
                leftOffset += child.measuredWidth + marginSpacing
            } while (nextIndex < count)
        }
    }

    /**
     * Returning MarginLayoutParams here and in both overloads below keeps the margin helpers'
     * casts valid.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(this.context, attrs)
    }

    override fun generateLayoutParams(lp: LayoutParams): LayoutParams {
        return MarginLayoutParams(lp)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var usedWidth = 0
        val count = childCount

        var nextIndex: Int
        var child: View
        var measuredWidth: Int
        var index = count - 1
        if (count != 0) {
            // Measuring runs from the last child backwards. For example, with an AT_MOST width of
            // 200 and no padding, a last child measuring 120 leaves at most 80 for the one before
            // it.
            do {
                child = getChildAt(index)
                nextIndex = --index

                // 8 is the value of View.GONE.
                if (child.visibility != 8) {
                    measuredWidth = getMarginEndOf(child) + getMarginStartOf(child)
                    usedWidth += measuredWidth
                    measureChild(child, widthMeasureSpec, usedWidth, heightMeasureSpec, 0)
                    usedWidth += child.measuredWidth
                    maxHeight = maxHeight.coerceAtLeast(child.measuredHeight)
                }
            } while (nextIndex >= 0)
        }

        // measureSpecMode为UNSPECIFIED时返回defSize，为EXACTLY, AT_MOST时返回measureSpecSize
        measuredWidth = getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec)

        // Height follows an exact spec, otherwise the tallest visible child plus vertical padding;
        // AT_MOST is clamped to its size.
        setMeasuredDimension(measuredWidth, resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    /**
     * Works like measureChildWithMargins, but folds usedWidth, which already includes margins,
     * into the padding passed to getChildMeasureSpec. usedHeight is always 0 from onMeasure.
     */
    private fun measureChild(view: View, widthMeasureSpec: Int, usedWidth: Int, heightMeasureSpec: Int, usedHeight: Int) {

        val lp: LayoutParams = view.layoutParams
        // 左右padding + 已占用的宽度
        val suggestWidth = paddingLeft + paddingRight + usedWidth
        val childLeftSpec = getChildMeasureSpec(widthMeasureSpec, suggestWidth, lp.width)
        val suggestHeight = paddingTop + paddingBottom + usedHeight
        val childRightSpec = getChildMeasureSpec(heightMeasureSpec, suggestHeight, lp.height)
        view.measure(childLeftSpec, childRightSpec)
    }

    private fun getMarginParamsAt(position: Int): MarginLayoutParams? {
        return getMarginParams(getChildAt(position))
    }

    /**
     * Gives null for a null view; LayoutParams that are not MarginLayoutParams make the cast throw
     * ClassCastException.
     */
    private fun getMarginParams(view: View?): MarginLayoutParams? {
        return view?.layoutParams as MarginLayoutParams?
    }

    private fun getMarginStartAt(position: Int): Int {
        return getMarginParamsAt(position)?.marginStart ?: 0
    }

    private fun getMarginStartOf(view: View): Int {
        return getMarginParams(view)?.marginStart ?: 0
    }

    private fun getMarginEndOf(view: View): Int {
        return getMarginParams(view)?.marginEnd ?: 0
    }
}
