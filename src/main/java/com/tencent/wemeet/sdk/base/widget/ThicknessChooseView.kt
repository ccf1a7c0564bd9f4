/*
 * A view that draws one filled rectangle rotated 135 degrees about its centre, switching the fill
 * between a selected and an unselected colour. setThickness sizes the rectangle from the pixel
 * values in layoutParams, so it must be called after those are set; until then onDraw draws
 * nothing.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ThicknessChooseView : View {
    private val verticalPaddingDp: Int = 15
    private var paint: Paint
    private val rotationAngle = 135f

    private var unselectedColor = Color.WHITE
    private var selectedColor = Color.BLACK

    private var chosen = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    /**
     * Redraws at once so the colour change shows.
     */
    fun setChoseState(chosen: Boolean) {
        this.chosen = chosen
        invalidate()
    }

    fun getChoseState(): Boolean {
        return chosen
    }

    /**
     * No invalidate here; the colours take effect on the next draw.
     */
    fun setColors(unselectedColor: Int, selectedColor: Int) {
        this.unselectedColor = unselectedColor
        this.selectedColor = selectedColor
    }

    private var bounds: Rect? = null
    /**
     * Example: density 2 and thickness 4 give 8 px of width; a layout height of 100 px minus 30 px
     * of padding gives 70 px, so the rectangle spans y 15 to 85 around a centre of 50.
     */
    fun setThickness(thickness: Int) {
        val dentisy = resources.displayMetrics.density
        val drawWidthPx = (dentisy * thickness + 0.5f).toInt()
        val drawHeightPx = layoutParams.height - (dentisy * verticalPaddingDp + 0.5f).toInt()
        val cellCenterX = layoutParams.width / 2
        val cellCenterY = layoutParams.height / 2
        bounds = Rect(cellCenterX - drawWidthPx / 2, cellCenterY - drawHeightPx / 2, cellCenterX + drawWidthPx / 2, cellCenterY + drawHeightPx / 2)
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (chosen) {
            paint.color = selectedColor
        } else {
            paint.color = unselectedColor
        }
        bounds?.apply {
            canvas.save()
            // The rotation pivot is the same layoutParams centre the rectangle was centred on in
            // setThickness, so the bar turns in place.
            canvas.rotate(
                rotationAngle, layoutParams.width / 2f, layoutParams.height / 2f
            )
            canvas.drawRect(bounds!!, paint)
            canvas.restore()
        }
    }
}
