/*
 * Draws a small pill-shaped badge with "current/total" page text on a translucent background.
 * onPageEvent turns the page data into a one-based label and requests a layout. onMeasure then
 * sizes the view to the label width plus a 3dp margin on each side at a fixed 16dp height, and
 * builds the pill outline from two half-circle arcs. onDraw fills that outline with the background
 * color and then draws the label, centered vertically.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.DensityUtil

class PageIndicatorTextView(ctx: Context, attr: AttributeSet) : View(ctx, attr), PageChangeListener {
    private var pageCount: Int = 0
    private var currentPage: Int = 0

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private var textColor = "#FFF9F9F9".toColorOrDefault()

    private var backgroundColor = "#66000000".toColorOrDefault()

    // white
    private var dotColor = "#FFFFFFFF".toColorOrDefault()

    private var path = Path()

    private val textSizePx = DensityUtil.dpToPx(10f)
    private val dotGap = DensityUtil.dpToPx(3f)
    private val indicatorHeight = DensityUtil.dpToPx(16f)

    private var label = ""
    private var rect = RectF()

    init {
        paint.textSize = textSizePx.toFloat()
        paint.style = Paint.Style.FILL
    }

    /**
     * Each value is read as a color int from the map. Nothing is redrawn here, so new colors
     * appear on the next draw.
     */
    fun applyParams(params: Variant.Map) {
        textColor = params["textColor"].asInt()
        dotColor = params["dotColor"].asInt()
        backgroundColor = params["backgroundColor"].asInt()
    }

    override fun onPageEvent(data: IndicatorData) {
        this.pageCount = data.totalPages
        this.currentPage = data.currentPage

        // currentPage counts from zero, so page 0 of 5 shows "1/5".
        label = "" + (currentPage + 1) + '/' + pageCount

        // requestLayout() will lead to path.reset(), drop the current path
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width =
            (dotGap * 2 + paint.measureText(label) + 0.5f).toInt()

        // The square's side is the full indicator height, so each arc is a half circle as tall as
        // the view.
        val rectRadius = indicatorHeight.toFloat()
        rect.set(0f, 0f, rectRadius, rectRadius)
        path.reset()
        // The arc starting at 90° and sweeping 180° traces the left half circle from bottom to
        // top. The square is then moved to the right edge for the opposite half, and close() joins
        // the two ends into a capsule.
        path.arcTo(rect, 90f, 180f)
        rect.offsetTo(width - rectRadius, 0f)
        path.arcTo(rect, 270f, 180f)
        path.close()

        // The fixed height does not depend on the measure spec the parent passes in.
        setMeasuredDimension(width, indicatorHeight)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return

        paint.color = backgroundColor
        canvas.drawPath(path, paint)

        paint.color = textColor
        canvas.drawText(
            label, dotGap.toFloat(),
            -paint.fontMetrics.ascent + (indicatorHeight - paddingBottom + paint.fontMetrics.ascent) / 2f,
            paint
        )
    }
}
