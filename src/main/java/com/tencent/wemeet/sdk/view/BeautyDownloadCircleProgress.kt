/*
 * Circular progress ring: onDraw paints a full background circle, then an arc from the top whose
 * sweep follows progress, both with one stroke paint whose color each draw step sets first.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

class BeautyDownloadCircleProgress @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {
    private val mPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2.dp.toFloat()
        style = Paint.Style.STROKE
    }

    var progress: Double = 0.0
        set(value) {
            // Out-of-range values are clamped, so 1.5 becomes 1.0, and every set triggers a
            // redraw.
            field = value.coerceIn(0.0..1.0)
            invalidate()
        }


    private fun drawBackground(canvas: Canvas) {
        mPaint.color = 0x4DFFFFFF
        // The radius is half the smaller measured side minus the stroke, so 100 by 80 gives 40
        // minus the stroke.
        canvas.drawCircle(
            (width ushr 1).toFloat(),
            (height ushr 1).toFloat(),
            (measuredWidth.coerceAtMost(measuredHeight) / 2 - mPaint.strokeWidth),
            mPaint
        )
    }

    private fun drawProgress(canvas: Canvas) {
        mPaint.color = 0xFFFFFFFF.toInt()
        val startAngle = -90f
        // -90 degrees is the top; progress 0.25 sweeps 90 degrees clockwise.
        val sweepAngle = progress.toFloat() * 360
        val margin = mPaint.strokeWidth
        canvas.drawArc(
            margin,
            margin,
            max(0.0f, width - margin),
            max(0.0f, height - margin),
            startAngle,
            sweepAngle,
            false,
            mPaint
        )
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return

        drawBackground(canvas)
        drawProgress(canvas)
    }

    private companion object
}
