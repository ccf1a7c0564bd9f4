/*
 * Draws a bitmap clipped to a circle, optionally with a black ring around it. The bitmap is
 * painted through a clamped shader built once at construction. Each draw first runs scaleBitmap,
 * which may swap in a rescaled bitmap and refreshes the density-scaled sizes and border width. It
 * then runs updateShader, which, only after the dirty flag is set, fits a centered square into the
 * bounds and maps the shader onto it. Alpha and color filter act on the bitmap paint only.
 */
package com.tencent.wemeet.sdk.base.widget.wheel

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.GravityCompat
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 圆形位图 Drawable，可选描边
 */
class CircleBitmapDrawable(
    res: Resources,
    mBitmap: Bitmap?,
    withBorder: Boolean
) : Drawable() {
    /**
     * Replaced by scaleBitmap with a rescaled copy; while null, draw paints nothing.
     */
    private var bitmap: Bitmap? = mBitmap
    private var withBorder = withBorder
    private val shaderMatrix: Matrix = Matrix()
    private val dstRect: Rect = Rect()
    private val dstRectF: RectF = RectF()
    private var gravity: Int = 0x77

    private val shaderBitmap: Bitmap? = bitmap
    /**
     * Built once from the constructor bitmap; a later rescaled bitmap does not replace it, which
     * is why the matrix below scales by the size of the bitmap it was built from.
     */
    private val shader: BitmapShader? = bitmap?.let {
        BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    private var targetDensity: Int = res.displayMetrics.densityDpi
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    private val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * Starts true so the first draw builds the square and shader matrix.
     */
    private var dirty: Boolean = true
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderWidth: Float = 0f

    init {
        bitmap?.let {
            applyBitmap(it)
            // Border styling is set only when a bitmap is present; otherwise the paint keeps its
            // defaults.
            if (withBorder) {
                borderPaint.color= Color.BLACK
                borderPaint.style = Paint.Style.STROKE
            }
        }
    }

    private fun applyBitmap(bitmap: Bitmap) {
        bitmapWidth = bitmap.getScaledWidth(targetDensity)
        bitmapHeight = bitmap.getScaledHeight(targetDensity)

        if (withBorder) {
            // A thirty-second of the shorter side with integer division, e.g. 100x80 gives 80/32 =
            // 2, and any side under 32px gives 0.
            borderWidth = (minOf(bitmapWidth, bitmapHeight) / 32).toFloat()
            borderPaint.strokeWidth = borderWidth
        }
    }

    /**
     * draw 之前调用，防止 bitmap 大小还未确定
     */
    private fun updateShader() {
        // Only recomputed while dirty; a bounds change sets dirty again.
        if (!dirty) {
            return
        }

        // GravityCompat places a square box of the shorter bitmap side within the bounds according
        // to gravity.
        val dx = minOf(bitmapWidth, bitmapHeight)
        val dy = minOf(bitmapWidth, bitmapHeight)
        GravityCompat.apply(gravity, dx, dy, bounds, dstRect, View.LAYOUT_DIRECTION_LTR)

        // The result is then shrunk to a centered square, e.g. a 100x60 rect gives size 60, sdx 20
        // and sdy 0.
        val size = minOf(dstRect.width(), dstRect.height())
        val sdx = maxOf(0, (dstRect.width() - size) / 2)
        val sdy = maxOf(0, (dstRect.height() - size) / 2)
        dstRect.inset(sdx, sdy)

        dstRectF.set(dstRect)

        shader?.let {
            //将原图映射拓展到剪切后的图像上
            shaderMatrix.setTranslate(dstRectF.left, dstRectF.top)
            // Stretches the shader's source bitmap over the square, e.g. a 200px source into a
            // 60px square scales by 0.3.
            shaderMatrix.preScale(
                dstRectF.width() / shaderBitmap!!.width,
                dstRectF.height() / shaderBitmap!!.height
            )
            //使用着色器绘制图片
            it.setLocalMatrix(shaderMatrix)
            bitmapPaint.shader = it
        }
        this.dirty = false
    }

    override fun draw(canvas: Canvas) {
        // Runs before updateShader so the sizes come from the rescaled bitmap.
        scaleBitmap()

        bitmap?.let {
            updateShader()
            // Using half the square's width as the corner radius turns the round rect into a
            // circle.
            val radius = dstRectF.width() * 0.5f
            canvas.drawRoundRect(dstRectF, radius, radius, bitmapPaint)
            if (withBorder) {
                // A stroke straddles its path, so pulling the radius in by half its width keeps
                // the ring inside the circle, e.g. radius 30 and width 2 give 29.
                canvas.drawCircle(dstRectF.centerX(), dstRectF.centerY(), radius - borderWidth / 2, borderPaint)
            }
        }

    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Makes the next draw refit the square to the new bounds.
        dirty = true
    }

    private fun Drawable.boundsWidth(): Int {
        return this.bounds.right - this.bounds.left
    }

    private fun Drawable.boundsHeight(): Int {
        return this.bounds.bottom - this.bounds.top
    }

    /**
     * 图片尺寸与 Drawable 边界不一致时，按比例缩放图片
     */
    private fun scaleBitmap() {
        bitmap?.let { b ->
            if (boundsWidth() != 0 && boundsHeight() != 0) {
                var scaledBitmap = b
                // Rescaling is considered only when both width and height differ from the bounds.
                if (b.width != boundsWidth() && boundsHeight() != b.height) {
                    val dstWidth = boundsWidth().toFloat() / b.width
                    // E.g. bounds 120x80 over a 240x200 bitmap give 0.5 and 0.4; the smaller, 0.4,
                    // is passed so both sides fit.
                    val dstHeight = boundsHeight().toFloat() / b.height
                    // With a zero border width the same bitmap is kept, though its sizes are still
                    // reapplied.
                    if (borderWidth != 0f) {
                        scaledBitmap =
                            BitmapUtil.scaleBitmap(b, minOf(dstWidth, dstHeight))
                    }
                    bitmap = scaledBitmap
                    applyBitmap(scaledBitmap)
                } else {
                    applyBitmap(b)
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no need scale again", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }


    fun setBorderColor(color: Int) {
        borderPaint.color = color
    }

    fun setBorderWidth(width: Float) {
        // Zero is ignored, so this can't reset the stroke; a nonzero width also lets scaleBitmap
        // rescale.
        if (width == 0f) {
            return
        }

        borderWidth = width
        borderPaint.strokeWidth = width
    }

    override fun setAlpha(alpha: Int) {
        // Skips invalidation when the value is unchanged.
        if (alpha == bitmapPaint.alpha) {
            return
        }

        bitmapPaint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int {
        return bitmapPaint.alpha
    }

    /**
     * Density-scaled size of the last applied bitmap; 0 if none has been applied.
     */
    override fun getIntrinsicWidth(): Int {
        return bitmapWidth
    }

    override fun getIntrinsicHeight(): Int {
        return bitmapHeight
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bitmapPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getColorFilter(): ColorFilter? {
        return bitmapPaint.colorFilter
    }

    override fun getOpacity(): Int {
        // Translucent because everything outside the circle stays unpainted.
        return PixelFormat.TRANSLUCENT
    }

    companion object

}
