/*
 * Hides the soft keyboard when a touch-down reaches this layout and the superclass leaves it
 * unconsumed, such as a tap on empty background.
 */
package com.tencent.wemeet.sdk.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.util.KeyboardHelper

open class TouchHideImmConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val ret = super.onTouchEvent(event)
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture and not on every
        // move.
        if (event?.action == MotionEvent.ACTION_DOWN && !ret) {
            KeyboardHelper.hideKeyboard(this)
        }
        return ret
    }
}
