/*
 * A horizontal row whose subclasses rebuild its child list on each measure pass. It can re-split
 * the width given to the sender and receiver name views in proportion to their unconstrained text
 * widths. onMeasure detaches all children and lets prepareChildren attach the set to measure. It
 * measures once and, if shouldSplitWidth, measures again with per-name caps. Finally it detaches
 * everything and lets restoreChildren rebuild the children. The two width fields link onMeasure to
 * measureChildWithMargins and hold Int.MIN_VALUE outside that second pass.
 */
package com.tencent.wemeet.module.chat.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "chat")
abstract class ChatHeaderViewBase @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, style: Int = 0) : LinearLayout(ctx, attrs, style) {
    init {
        // 水平放置子View
        orientation = HORIZONTAL
    }

    protected abstract val senderNameView: TextView
    protected abstract val receiverNameView: TextView

    protected abstract fun shouldSplitWidth(): Boolean

    protected abstract fun prepareChildren()

    protected abstract fun restoreChildren()

    // 跟系统的addViewInLayout()作用相同，但是可以重复添加
    protected fun addChildView(child: View) {
        attachViewToParent(child, childCount, child.layoutParams)
    }

    // Int.MIN_VALUE表示不限制宽度
    private var senderNameWidth = Int.MIN_VALUE

    private var receiverNameWidth = Int.MIN_VALUE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Clears whatever restoreChildren left, so prepareChildren starts from an empty row.
        detachAllViewsFromParent()
        prepareChildren()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 使用内容宽度来调整分配不足的姓名宽度
        if (shouldSplitWidth()) {
            // This is read before measureTextWidth, because that call overwrites each view's
            // measured size.
            val nameWidth = senderNameView.measuredWidth + receiverNameView.measuredWidth
            val senderIntrinsicWidth = senderNameView.measureTextWidth()
            val receiverIntrinsicWidth = receiverNameView.measureTextWidth()
            val intrinsicWidth = senderIntrinsicWidth + receiverIntrinsicWidth
            // 重新测量一次
            senderNameWidth = if (intrinsicWidth > 0) senderIntrinsicWidth * nameWidth / intrinsicWidth else 0
            receiverNameWidth = if (intrinsicWidth > 0) receiverIntrinsicWidth * nameWidth / intrinsicWidth else 0
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Reset right away, so later measure passes are not capped.
            senderNameWidth = Int.MIN_VALUE
            receiverNameWidth = Int.MIN_VALUE
        }

        detachAllViewsFromParent()
        restoreChildren()
    }

    override fun measureChildWithMargins(child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int) {
        if (child == senderNameView && senderNameWidth != Int.MIN_VALUE) {
            // widthUsed is added because super subtracts it, along with padding and margins, when
            // it builds the child spec. The child therefore ends up near the cap.
            val widthMode = parentWidthMeasureSpec.clampMeasureSpec(senderNameWidth + widthUsed)
            super.measureChildWithMargins(child, widthMode, widthUsed, parentHeightMeasureSpec, heightUsed)
        } else if (child == receiverNameView && receiverNameWidth != Int.MIN_VALUE) {
            val widthMode = parentWidthMeasureSpec.clampMeasureSpec(receiverNameWidth + widthUsed)
            super.measureChildWithMargins(child, widthMode, widthUsed, parentHeightMeasureSpec, heightUsed)
        } else {
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        }
    }

    // 转为AT_MOST，宽度不超过minWidth，其他模式不变
    private fun Int.clampMeasureSpec(minWidth: Int): Int {
        val mode = MeasureSpec.getMode(this)
        val size = MeasureSpec.getSize(this)
        return when (mode) {
            // Example: EXACTLY 500 with a cap of 180 becomes AT_MOST 180. UNSPECIFIED becomes
            // AT_MOST with the cap itself.
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(size.coerceAtMost(minWidth), MeasureSpec.AT_MOST)
            MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.AT_MOST)
            else -> this
        }
    }

    /**
     * Checks only the last line. A view that has not been laid out yet counts as not ellipsized.
     */
    protected fun TextView.isTextEllipsized(): Boolean {
        val textLayout = this.layout ?: return false
        val line = textLayout.lineCount - 1
        if (line < 0) {
            return false
        }
        return textLayout.getEllipsisCount(line) > 0
    }

    companion object {
        private fun TextView.measureTextWidth(): Int {
            // 测量TextXiew的内容宽度
            val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            measure(unspecified, unspecified)
            return measuredWidth
        }
    }
}
