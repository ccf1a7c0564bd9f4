/*
 * Draws a wrapped background drawable with one line of text on top, placed inside the bounds by a
 * gravity that stays Gravity.CENTER. Bounds changes are forwarded to the background, and intrinsic
 * size comes only from it, so the text never changes the measured size. Alpha and color filter
 * calls have no effect, and opacity is always reported as translucent.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.Gravity

class BackgroundTextDrawable(private val background: Drawable) : Drawable() {

    val bg: Drawable
        get() {
            return background
        }

    var text = ""
    private var gravity: Int = Gravity.CENTER

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    /**
     * The background must track these bounds, because draw paints it without setting bounds
     * itself.
     */
    override fun onBoundsChange(bounds: Rect) {
        if (bounds != null) {
            bg.bounds = bounds
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // With zero or negative width nothing is drawn, not even the background.
        if (bounds.width() <= 0) {
            return
        }
        bg.draw(canvas)
        if (text.isNotEmpty()) {
            val metrics = textPaint.fontMetrics
            val textWidth = textPaint.measureText(text).toInt()
            // Box height spans ascent to descent, rounded. Example: ascent -30.2 and descent 7.9
            // give 38.1, plus 0.5, truncated to 38.
            val textHeight = (metrics.descent - metrics.ascent + 0.5).toInt()
            // Fills textBounds with a textWidth × textHeight box centered in bounds.
            Gravity.apply(gravity, textWidth, textHeight, bounds, textBounds)
            // The baseline is the box bottom minus descent, so descenders end at the box's lower
            // edge.
            canvas.drawText(text, textBounds.left.toFloat(), textBounds.bottom - metrics.descent, textPaint)
        }
    }

    fun setTextSize(size: Float) {
        textPaint.textSize = size
    }

    /** Text size in pixels. */
    fun setTextSize(px: Int) {
        textPaint.textSize = px.toFloat()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
    }

    override fun getIntrinsicWidth(): Int {
        return bg.intrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return bg.intrinsicHeight
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
