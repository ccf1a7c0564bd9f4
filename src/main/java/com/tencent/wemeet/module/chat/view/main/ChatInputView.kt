/*
 * Lays out the chat text field and its buttons as a vertically centered row, and supplies a text
 * watcher that reports only empty and non-empty transitions. The red dot of the more button is
 * kept out of the row: it is measured at zero size in the normal pass, measured again at its own
 * size afterwards, and moved onto the button's top right corner after layout.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.tencent.wemeet.module.chat.binding.ChatMainInputViewBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "chat")
class ChatInputView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0,
) : LinearLayout(ctx, attrs, style) {

    abstract class EmptyStateWatcher : TextWatcher {
        final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Reports empty when a change removes text and leaves none, as when deleting the
            // single character of "a" (before 1). Reports non-empty only when text is inserted
            // with nothing replaced and it forms the whole content, as when typing "a" into an
            // empty field (before 0, count 1, length 1); typing "c" after "ab" (length 3) reports
            // nothing.
            if (s.isEmpty() && before > 0) {
                onInputEmptyChanged(true)
            } else if (before == 0 && count > 0 && s.length == count) {
                onInputEmptyChanged(false)
            }
        }

        abstract fun onInputEmptyChanged(empty: Boolean)

        final override fun afterTextChanged(s: Editable) {
        }
    }

    val binding: ChatMainInputViewBinding = ChatMainInputViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ) {
        if (child === binding.inputMoreRedDot) {
            // The red dot takes no space in the row; it is measured and placed separately.
            val zeroSize = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            child.measure(zeroSize, zeroSize)
        } else {
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Runs after the row is measured, so the dot gets its natural size without adding to the
        // row's own size; while the button is hidden the dot keeps its zero size.
        if (binding.inputMoreButton.visible) {
            val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            measureChild(binding.inputMoreRedDot, unspecified, unspecified)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Pin the red dot to the top right corner of the more button.
        if (binding.inputMoreButton.visible) {
            val lp = binding.inputMoreRedDot.layoutParams as MarginLayoutParams
            // Example: a button right edge of 200, a dot width of 16 and a right margin of 4 give
            // a left of 180; the offsets then move the dot by the difference from where the row
            // placed it.
            val layoutLeft = binding.inputMoreButton.right - binding.inputMoreRedDot.measuredWidth - lp.rightMargin
            val layoutTop = binding.inputMoreButton.top + lp.topMargin
            ViewCompat.offsetLeftAndRight(binding.inputMoreRedDot, layoutLeft - binding.inputMoreRedDot.left)
            ViewCompat.offsetTopAndBottom(binding.inputMoreRedDot, layoutTop - binding.inputMoreRedDot.top)
        }
    }
}
