/*
 * Watermark TextView drawn rotated about its center with an outline. A second TextView, built from
 * the same attributes but using a STROKE paint and the stroke color, is measured, laid out and
 * drawn by this view. It is drawn just before the normal fill text on the same rotated canvas.
 * degree, stroke color and stroke width come from the WMWaterMarkTextView styleable; the setters
 * can change degree and width later.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.tencent.wemeet.module.base.R

class WaterMarkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Rotation angle in degrees, as canvas.rotate expects.
     */
    private var degree = 0.0f
    private var strokeWidth = 0.0f
    @ColorInt
    private var strokeColor = 0

    /**
     * Never added to a parent; this view keeps its text, params, size and bounds in step and draws
     * it directly.
     */
    private val strokeTextView: TextView

    init {
        gravity = Gravity.CENTER
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.WMWaterMarkTextView, defStyleAttr, 0
        )
        val indexCount = typedArray.indexCount
        for (i in 0 until indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.WMWaterMarkTextView_wm_degree -> {
                    degree = typedArray.getFloat(attr, 0.0f)
                }
                R.styleable.WMWaterMarkTextView_wm_stroke_color -> {
                    // Without the attribute, the stroke color stays 0, which is fully transparent.
                    strokeColor = typedArray.getColor(attr, strokeColor)
                }
                R.styleable.WMWaterMarkTextView_wm_stroke_width -> {
                    strokeWidth = typedArray.getFloat(attr, 0.0f)
                }
            }
        }
        typedArray.recycle()

        // Same attrs and style, so text size and typeface match the fill text.
        strokeTextView = TextView(context, attrs, defStyleAttr)
        strokeTextView.paint?.apply {
            // Qualified because inside apply a bare strokeWidth would be the paint's own property.
            strokeWidth = this@WaterMarkTextView.strokeWidth
            style = Paint.Style.STROKE
        }
        strokeTextView.setTextColor(strokeColor)
        strokeTextView.gravity = gravity
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        strokeTextView.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The text is synced before measuring so the outline copy wraps the same text at the same
        // size.
        if (strokeTextView.text == null || strokeTextView.text != this.text) {
            strokeTextView.text = this.text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        strokeTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The outline copy gets the same bounds, so both texts lay out identically.
        strokeTextView.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // Rotating once before both draws keeps outline and fill aligned.
        canvas.rotate(degree, width/2f, height/2f)
        if (strokeTextView.text != this.text) {
            strokeTextView.text = this.text
        }
        // The outline is drawn first, so the fill text paints over its inner half.
        strokeTextView.draw(canvas)
        super.onDraw(canvas)
    }

    /**
     * No invalidate here, so the new angle shows on the next redraw.
     */
    fun setDegree(value: Float) { degree = value }

    fun setStrokeWidth(value: Float) {
        strokeWidth = value
        // The paint is updated too, but no redraw or re-measure is requested.
        strokeTextView.paint?.strokeWidth = value
    }
}
