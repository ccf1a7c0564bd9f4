package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 将子 View 反向摆放
 */
open class ReverseLinearLayout @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0,
) : LinearLayout(ctx, attrs, style) {

    /**
     * Children are reversed only for the measure and layout passes and then restored, so child indices keep the
     * order in which they were added.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        reverseChildren()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        reverseChildren()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        reverseChildren()
        super.onLayout(changed, l, t, r, b)
        reverseChildren()
    }

    private fun reverseChildren() {
        val childCount = childCount
        // 从倒数第二个到第一个，依次移到末尾，只需要移动 N - 1 次
        for (i in (childCount - 2) downTo 0) {
            val child = getChildAt(i)
            // Detach and attach reorder the children without the full remove and add path.
            detachViewFromParent(i)
            attachViewToParent(child, childCount - 1, child.layoutParams)
        }
    }
}
