/*
 * Draws a 1dp stroked rectangle while a status map says voice is activated, and hides the view
 * otherwise. With drawSquare set, the border is narrowed to a centered square.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.DensityUtil

class VoiceActivatedBorder(ctx: Context, attrs: AttributeSet) :
    View(ctx, attrs) {

    var mPaint: Paint? = null
    var drawSquare = false

    fun applyStatus(status: Variant.Map) {
        val activated = status.getBoolean("voice_activated")
        // The paint is built once and reused; only its color is refreshed on each activated
        // status.
        if (activated) {
            mPaint = mPaint ?: Paint(
                Paint.ANTI_ALIAS_FLAG
            ).apply {
                strokeWidth = DensityUtil.dpToPx(1f).toFloat()
                style = Paint.Style.STROKE
            }
            mPaint?.color = status.getString("border_color").toColorOrDefault()
        }
        visibility = if (activated) VISIBLE else GONE
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        val paint = mPaint
        if (width > 0 && paint != null) {
            // Insetting by half the stroke keeps the line inside the view, since strokes are
            // centered on the edge.
            val half = paint.strokeWidth / 2

            // 处理两个边框相等情况  两边各减去一个差值
            var diff = 0f
            if (drawSquare && width > height) {
                // For a 120x80 view, diff is 20, so the rectangle spans x from 20+half to
                // 100-half, which makes it 80 wide.
                diff = (width - height) / 2f
            }
            canvas?.drawRect(
                half + diff,
                half,
                width - half - diff,
                height - half,
                paint
            )
        }
    }
}
