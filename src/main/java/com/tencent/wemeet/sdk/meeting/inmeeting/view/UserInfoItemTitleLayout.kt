/*
 * Row layout that places visible children left to right, each centered vertically, using margin
 * layout params. `onMeasure` requires at least three children. It measures child 1 first, then
 * child 0 while holding back room for child 2 when that child is visible, then child 2 in the
 * width left over. Width comes from the parent spec, and height is either the exact spec or the
 * tallest measured child.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.sdk.view.dp2px

class UserInfoItemTitleLayout : ViewGroup {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        // The start margin of child 0 is applied even when that child is GONE.
        var left = paddingLeft + (getChildMarginParams(0)?.marginStart ?: 0)
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                continue
            }
            // 对子View进行居中布局
            val top: Int = (height - child.measuredHeight) / 2 + paddingTop
            // With height 40, child height 20 and paddingTop 4, top is (40-20)/2+4 = 14 and bottom
            // is 34. paddingBottom is not subtracted.
            val bottom = top + child.measuredHeight
            val right = left + child.measuredWidth
            child.layout(left, top, right, bottom)
            // The step adds the next child's start margin in advance, so a GONE child's start
            // margin still shifts later children. At the last child the index is past the end and
            // adds 0.
            left +=  child.measuredWidth + getMarginEnd(child) + getChildMarginStart(i + 1)
        }
    }

    /**
     * These three overrides give every child MarginLayoutParams, which the unchecked cast in
     * `getMarginParams` relies on.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return ViewGroup.MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return ViewGroup.MarginLayoutParams(p)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val userNameView = getChildAt(0)
        val userMarkerView = getChildAt(1)
        val corpSuffixNameView = getChildAt(2)

        // Only VISIBLE counts, so INVISIBLE is treated like GONE during measuring.
        val iconVisibility = userMarkerView.visibility == VISIBLE
        val rightVisibility = corpSuffixNameView.visibility == VISIBLE
        var widthUsed = 0
        var rightHeight = 0

        if (iconVisibility) {
            // 测量userMarkerView宽度
            widthUsed += getMarginStart(userMarkerView) + getMarginEnd(userMarkerView)
            measureChild(userMarkerView, widthMeasureSpec, widthUsed, heightMeasureSpec, 0)
            widthUsed += userMarkerView.measuredWidth
            rightHeight = userMarkerView.measuredHeight.coerceAtLeast(rightHeight)
        }

        // 测量userNameView宽度
        widthUsed += getMarginStart(userNameView) + getMarginEnd(userNameView)
        if (rightVisibility) {
            // 如果右侧可见，需要给右侧的宽度预留空间
            val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - userMarkerView.measuredWidth
            val minWidth = 60.dp2px()
            if (availableWidth - minWidth < minWidth) {
                measureChild(userNameView, widthMeasureSpec, widthUsed, heightMeasureSpec, 0)
            } else {
                measureChild(userNameView, widthMeasureSpec - minWidth, widthUsed, heightMeasureSpec, 0)
            }
        } else {
            measureChild(userNameView, widthMeasureSpec, widthUsed, heightMeasureSpec, 0)
        }
        // `widthUsed` keeps growing, so child 2 gets only the width that children 1 and 0 and
        // their margins left.
        widthUsed += userNameView.measuredWidth
        rightHeight = userNameView.measuredHeight.coerceAtLeast(rightHeight)

        // 测量corpSuffixNameView宽度
        if (rightVisibility) {
            widthUsed += getMarginStart(corpSuffixNameView) + getMarginEnd(corpSuffixNameView)
            measureChild(corpSuffixNameView, widthMeasureSpec, widthUsed, heightMeasureSpec, 0)
            widthUsed += corpSuffixNameView.measuredWidth
            rightHeight = corpSuffixNameView.measuredHeight.coerceAtLeast(rightHeight)
        }

        // 高度为EXACTLY时使用给定高度，否则取子View的最大高度
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else rightHeight)
    }

    /**
     * Deducts padding plus `widthUsed` from the parent spec. Margins are not added here, so
     * callers fold them into `widthUsed` first.
     */
    private fun measureChild(child: View, parentWidthSpec: Int, widthUsed: Int,
                             parentHeightSpec: Int, heightUsed: Int) {
        val lp = child.layoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(parentWidthSpec,
            paddingLeft + paddingRight + widthUsed, lp.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeightSpec,
            paddingTop + paddingBottom + heightUsed, lp.height)
        child.measure(childWidthSpec, childHeightSpec)
    }

    private fun getChildMarginParams(index: Int): ViewGroup.MarginLayoutParams? {
        return getMarginParams(getChildAt(index))
    }

    private fun getMarginParams(view: View?): ViewGroup.MarginLayoutParams? {
        // Returns null only for a null view. Non-margin params would make the cast throw.
        return view?.layoutParams as ViewGroup.MarginLayoutParams?
    }

    /**
     * An out-of-range index yields a null child and therefore 0, which the last step in `onLayout`
     * relies on.
     */
    private fun getChildMarginStart(index: Int): Int {
        return getChildMarginParams(index)?.marginStart ?: 0
    }

    private fun getMarginStart(view: View?): Int {
        return getMarginParams(view)?.marginStart ?: 0
    }

    private fun getMarginEnd(view: View?): Int {
        return getMarginParams(view)?.marginEnd ?: 0
    }
}
