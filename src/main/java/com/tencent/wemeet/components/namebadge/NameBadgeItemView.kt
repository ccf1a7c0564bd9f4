/*
 * Draws one badge label: an inflated text view over a background shape that this view paints
 * itself in onDraw. setStyle applies the text colour, padding and size, then hands the background
 * part to setBackgroundStyle. setBackgroundStyle stores a solid colour or gradient, corner radii
 * in pixels and the cascade offsets, then invalidates. Each draw pass rebuilds the gradient shader
 * and the outline path from that stored state. The cascade and side flags are read once from XML
 * attributes, and the offsets are computed from them on every background update.
 */
package com.tencent.wemeet.components.namebadge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.tencent.wemeet.components.namebadge.binding.NameBadgeItemViewBinding
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.toPixel
import com.tencent.wemeet.sdk.view.toPixelF

class NameBadgeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Start and end coordinates are fractions of the view size, multiplied by width and height in
     * onDraw. Colors and positions are passed to LinearGradient as paired arrays, so they are
     * expected to have equal length.
     */
    data class GradientColor(
        val colors: List<String>,
        val positions: List<Float>,
        val startX: Float,
        val startY: Float,
        val endX: Float,
        val endY: Float
    )

    /**
     * Values are converted with toPixelF when applied and stored as a FloatArray in a different
     * corner order.
     */
    data class Radius(val topLeft: Float, val topRight: Float, val bottomLeft: Float, val bottomRight: Float)

    data class Padding(val top: Int, val bottom: Int, val left: Int, val right: Int)

    /**
     * Type 1 selects the solid color and type 2 selects the gradient; any other type leaves the
     * previous fill unchanged.
     */
    data class BackgroundColor(
        val type: Int?, val color: String?, val maskImage: String?, val gradientColor: GradientColor?
    )

    data class BackgroundStyle(
        val backgroundColor: BackgroundColor?, val backgroundImage: String?, val backgroundRadius: Radius?
    )

    data class ItemStyle(
        val textColor: String?, val textSize: Float, val textPadding: Padding?, val backgroundStyle: BackgroundStyle?
    )

    private val binding: NameBadgeItemViewBinding = NameBadgeItemViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val mPaint = Paint()
    private var gradient: GradientColor? = null
    /**
     * Order is topLeft, topRight, bottomRight, bottomLeft, which differs from the Radius
     * constructor order.
     */
    private var radii = FloatArray(4)
    private val path = Path()
    private var cascade: Boolean = false
    private var left: Boolean = false
    private var leftOffset = 0f
    private var rightOffset = 0f

    init {
        // The TypedArray must be recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.WMNameBadgeItemView).apply {
            cascade = getBoolean(R.styleable.WMNameBadgeItemView_isCascade, false)
            left = getBoolean(R.styleable.WMNameBadgeItemView_isLeft, false)
            recycle()
        }
        // 设置为 false 以启用 onDraw 回调
        setWillNotDraw(false)
    }

    /**
     * Empty text hides the view instead of showing a blank label.
     */
    fun setText(value: CharSequence) {
        if (value.isNotEmpty()) {
            binding.tvContent.setVisible(true)
            binding.tvContent.text = value
        } else {
            binding.tvContent.setVisible(false)
        }
    }

    /**
     * This appends to the existing filters, so calling it twice keeps both limits and the smaller
     * one wins.
     */
    fun setMaxLength(maxLength: Int) {
        binding.tvContent.filters = binding.tvContent.filters.toMutableList().apply {
            add(InputFilter.LengthFilter(maxLength))
        }.toTypedArray()
    }

    /**
     * A null field keeps its current value, and a textSize of zero or less keeps the current size.
     * Color.parseColor throws IllegalArgumentException on an unrecognised string.
     */
    fun setStyle(style: ItemStyle) {
        style.textColor?.let {
            binding.tvContent.setTextColor(Color.parseColor(it))
        }
        style.textPadding?.let {
            binding.tvContent.setPadding(
                it.left.toPixel(), it.top.toPixel(), it.right.toPixel(), it.bottom.toPixel()
            )
        }
        if (style.textSize > 0f) {
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize)
        }
        style.backgroundStyle?.let { setBackgroundStyle(it) }
    }

    fun setBackgroundStyle(backgroundStyle: BackgroundStyle) {
        val backgroundColor = backgroundStyle.backgroundColor
        applyBackground(
            type = backgroundColor?.type,
            color = backgroundColor?.color,
            backgroundImage = backgroundStyle.backgroundImage,
            gradient = backgroundColor?.gradientColor,
            radius = backgroundStyle.backgroundRadius
        )
        // The shape is only painted in onDraw from stored fields, so a redraw is needed to show
        // the change.
        invalidate()
    }

    private fun applyBackground(
        type: Int?, color: String?, backgroundImage: String?, gradient: GradientColor?, radius: Radius?
    ) {
        loadBackgroundImage(backgroundImage)
        when (type) {
            1 -> {
                // The gradient and shader are cleared here, because otherwise onDraw would rebuild
                // the shader and hide the solid color.
                this.gradient = null
                mPaint.shader = null
                color?.let {
                    val parseColor = Color.parseColor(it)
                    mPaint.color = parseColor
                }
            }

            2 -> {
                this.gradient = gradient
            }
        }

        // A fresh array means a null radius gives four square corners rather than keeping old
        // values.
        radii = FloatArray(4)
        radius?.run {
            radii[0] = topLeft.toPixelF()
            radii[1] = topRight.toPixelF()
            radii[2] = bottomRight.toPixelF()
            radii[3] = bottomLeft.toPixelF()
        }

        // For example, with cascade true and left true, leftOffset becomes 6.6 converted to pixels
        // and rightOffset is 0. With cascade false, both offsets are 0.
        leftOffset = if (cascade && left) 6.6f.toPixelF() else 0f
        rightOffset = if (cascade && !left) 6.6f.toPixelF() else 0f

    }

    /**
     * The shape is rebuilt on every draw; path is reset first, so each call draws only the current
     * outline.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The shader is rebuilt on every draw because it depends on the current size. For example,
        // startX 0 and endX 1 on a 200px-wide view span x from 0 to 200.
        gradient?.run {
            mPaint.shader = LinearGradient(
                startX * width, startY * height, endX * width, endY * height, colors.map { Color.parseColor(it) }
                    .toIntArray(), positions.toFloatArray(), Shader.TileMode.CLAMP
            )
        }
        path.reset()
        path.moveTo(rightOffset, radii[0] * 2)
        if (radii[0] > 0f) {
            // With forceMoveTo false, arcTo joins the current point to the arc start with a
            // straight line. A zero radius skips the arc, leaving a square corner.
            path.arcTo(0f, 0f, radii[0] * 2, radii[0] * 2, 180f, 90f, false)
        }
        path.lineTo(width - radii[1] * 2, 0f)
        if (radii[1] > 0f) {
            path.arcTo(
                width - radii[1] * 2, 0f, width.toFloat(), radii[1] * 2, 270f, 90f, false
            )
        }
        // A nonzero leftOffset ends the right edge that many pixels in from the right, which
        // slants the right side.
        path.lineTo(width - leftOffset, height - radii[2] * 2)
        if (radii[2] > 0f) {
            path.arcTo(
                width - radii[2] * 2, height - radii[2] * 2, width.toFloat(), height.toFloat(), 0f, 90f, false
            )
        }
        path.lineTo(radii[3] * 2, height.toFloat())
        if (radii[3] > 0f) {
            path.arcTo(0f, height - radii[3] * 2, radii[3] * 2, height.toFloat(), 90f, 90f, false)
        }
        path.lineTo(0f, radii[0] * 2)
        // The open path is closed implicitly when filled with the paint's default fill style.
        canvas?.drawPath(path, mPaint)
    }

    private fun loadBackgroundImage(backgroundImage: String?) {
        // A null or empty URL skips the Glide request entirely.
        if (backgroundImage.isNullOrEmpty()) {
            return
        }
        Glide.with(context)
            .load(backgroundImage)
            .into(NameBadgeBackgroundTarget(this, binding.tvContent))
    }

    companion object
}
