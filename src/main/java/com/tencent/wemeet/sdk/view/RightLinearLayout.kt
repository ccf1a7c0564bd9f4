/*
 * Lays out a horizontal LinearLayout's children in reverse order: the last child sits at the left
 * padding and each earlier child follows to its right. Vertical layouts use LinearLayout's own
 * layout. Measurement is not overridden, so child sizes come from LinearLayout's measure pass.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class RightLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (orientation == VERTICAL) {
            // 垂直方向与 LinearLayout 一致
            super.onLayout(changed, l, t, r, b)
        } else {
            // 水平方向：子元素逆序从左向右摆放
            layoutChildrenRight(t, b)
        }
    }

    private fun layoutChildrenRight(top: Int, bottom: Int) {
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom

        val totalWidth = 0

        val availableHeight = bottom - top - paddingTop - paddingBottom

        val childCount = childCount

        // 当前布局的起始 x 坐标（从 paddingLeft 开始）
        var currentLeft = paddingLeft

        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child == null || child.visibility == GONE) {
                continue
            }

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            val lp: LayoutParams = child.layoutParams as LayoutParams

            // LayoutParams gravity defaults to -1, so an unset gravity centres the child
            // vertically, and any vertical gravity other than centre puts the child at the top
            // padding.
            val gravity = if (lp.gravity < 0) Gravity.CENTER_VERTICAL else lp.gravity
            val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK

            val childTop = when (verticalGravity) {
                Gravity.CENTER_VERTICAL -> {
                    // 垂直居中，考虑 margin
                    val topMargin = lp.topMargin
                    val bottomMargin = lp.bottomMargin
                    // Example: paddingTop 8, availableHeight 100, childHeight 40, topMargin 4 and
                    // bottomMargin 0 give 8 + 30 + 4 = 42.
                    paddingTop + (availableHeight - childHeight) / 2 + topMargin - bottomMargin
                }
                else -> {
                    // 顶部对齐
                    paddingTop
                }
            }

            val leftMargin = lp.leftMargin
            val rightMargin = lp.rightMargin

            // 计算子元素的左边界：在 currentLeft 基础上加上 leftMargin
            val childLeft = currentLeft + leftMargin
            val childRight = childLeft + childWidth

            // 布局子元素
            child.layout(childLeft, childTop, childRight, childTop + childHeight)

            // Each visible child moves the cursor by its width plus both margins, for example 10 +
            // 50 + 10 = 70, and GONE children take no space.
            currentLeft += (leftMargin + childWidth + rightMargin + totalWidth)
        }
    }
}
