/*
 * Clickable span that draws its text in textColor without an underline and forwards clicks to
 * func, dropping any click that comes too soon after the last accepted one.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.content.Context
import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.tencent.wemeet.sdk.util.R

class TextClickSpan(
    context: Context,
    private val textColor: Int = ContextCompat.getColor(context, R.color.wm_b3),
    private val clickInterval: Int = 100,
    private val func: ((View) -> Unit)? = null
) : ClickableSpan() {
    private var lastClickTime: Long = 0L
    private var clickTime: Long = 0L
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = textColor
        ds.isUnderlineText = false
    }

    // Clicks arriving within clickInterval ms of the last accepted one are ignored.
    override fun onClick(widget: View) {
        clickTime = SystemClock.elapsedRealtime()
        // With clickInterval 100, clicks at 5000, 5080 and 5101 ms run, skip and run; a gap of
        // exactly 100 also skips.
        if (clickTime - lastClickTime > clickInterval) {
            lastClickTime = clickTime
            func?.invoke(widget)
        }
    }
}
