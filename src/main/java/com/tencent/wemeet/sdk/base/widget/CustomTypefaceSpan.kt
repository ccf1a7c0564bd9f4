/*
 * Text span that applies a fixed Typeface on both the draw and measure passes. It fakes any bold
 * or italic that the paint's previous typeface had but the new one lacks.
 */
package com.tencent.wemeet.sdk.base.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newType)
    }

    private fun applyTypeface(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style?:0
        // These are the style bits present before but missing in tf. For example, old BOLD_ITALIC
        // (3) and new ITALIC (2) give fake = 1, so only fake bold is turned on.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
