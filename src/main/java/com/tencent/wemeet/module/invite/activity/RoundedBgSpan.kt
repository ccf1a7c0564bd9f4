/*
 * Draws its text range on a rounded background. Both measuring and drawing use a copy of the
 * line's paint, resized to fontSize.
 */
package com.tencent.wemeet.module.invite.activity

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * 背景圆角
 * @param fontSize 字体大小
 * @param margin 背景的内间距
 * @param radius 圆角半径
 * @param textColor 文本颜色
 * @param bgColor 背景颜色
 */
class RoundedBgSpan(
    private val fontSize: Int,
    private val margin: Int,
    private val radius: Int,
    private val textColor: Int,
    private val bgColor: Int
) :
    ReplacementSpan() {
    /**
     * With scaleText true, fontSize is multiplied by the paint's density, so 12 at density 3 gives
     * 36 px text.
     */
    private val scaleText = true
    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val tp = createPaint(paint)
        // The reserved width is the text width plus one margin on each side, so 50 + 2 × 4 = 58.
        return tp.measureText(text, start, end).toInt() + margin * 2
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val tp = createPaint(paint)
        val textWidth = tp.measureText(text, start, end).toInt()
        val rect = RectF()
        rect.top = top.toFloat() + margin
        rect.bottom = bottom.toFloat() - margin
        rect.left = x + margin
        // The box is inset by margin at the top, bottom and left, and its right edge adds one
        // margin to the text width. The line's own paint is recoloured to bgColor to fill it.
        rect.right = rect.left + textWidth.toFloat() + margin
        paint.color = bgColor
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        tp.color = textColor
        val metrics = tp.fontMetrics
        // The box is one margin wider than the text, so this works out to margin / 2. With margin
        // 4 that is 2, which puts the text at x + 6.
        val offsetX: Int = ((rect.right - rect.left - textWidth) / 2).toInt()
        // centre the text baseline vertically within the line
        val offsetY: Int = y - ((metrics.ascent + y + y + metrics.descent) / 2 - (top + bottom) / 2).toInt()
        canvas.drawText(text, start, end, x + margin + offsetX, offsetY.toFloat(), tp)
    }

    private fun createPaint(paint: Paint): TextPaint {
        val tp = TextPaint(paint)
        tp.textSize = (if (scaleText) tp.density * fontSize else fontSize).toFloat()
        return tp
    }
}
