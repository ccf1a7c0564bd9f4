/*
 * Paints a filled background behind an upgrade guide, using either a solid color or a horizontal
 * gradient read from a style map. The shape has rounded top corners and a bottom edge one radius
 * above the view bottom that curves down into the corners. applyRootStyle parses the style and
 * then either disables drawing or registers a global-layout listener and calls it at once.
 * onGlobalLayout builds the paint and the corner ovals from the current size and marks the shape
 * ready. onDraw then traces the path from those ovals.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.tencent.wemeet.components.professional.view.UpgradeGuideView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogHelper

@WemeetModule(name = "media_process")
class PendantUpgradeGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0
) : UpgradeGuideView(context, attrs, defStyle), ViewTreeObserver.OnGlobalLayoutListener {

    private val mBgPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private var shapeReady: Boolean = false

    private val path = Path()
    private val cornerRadius = DisplayUtil.dpToPx(12f).toFloat()

    private var solidColor: Int = Color.WHITE
    private val gradientColors = ArrayList<Int>()

    private val topLeftRect = RectF()
    private val topRightRect = RectF()
    private val bottomRightRect = RectF()
    private val bottomLeftRect = RectF()

    init {
        // This is needed so that onDraw runs and the background actually paints.
        setWillNotDraw(false)
    }

    override fun applyRootStyle(backStyle: Variant.Map?) {
        // A bottom padding of one corner radius reserves the strip that the curved bottom corners
        // reach into.
        setPadding(paddingLeft, paddingTop, paddingRight, cornerRadius.toInt())
        try {
            if (null == backStyle) return
            // 纯颜色处理
            (if (backStyle.has("color")) backStyle.getString("color") else null)?.let {
                solidColor = Color.parseColor("#$it")
            } ?: run {
                // 渐变色处理
                val gradient = (if (backStyle.has("gradient")) backStyle.getMap("gradient") else null)
                val colorList = (if (gradient?.has("list") == true) gradient.get("list").asList() else null)
                gradientColors.clear()
                if (colorList != null && colorList.isNotEmpty()) {
                    for (item in colorList) {
                        gradientColors.add(Color.parseColor("#${item.asString()}"))
                    }
                }
            }
        } catch (e: Exception) {
            LogHelper.logError(e, "")
        }
        // The listener is removed first so that repeated style calls do not stack listeners.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Plain white with no gradient counts as no custom background, so shapeReady is cleared
        // and no layout listener is added.
        if (gradientColors.isEmpty() && Color.WHITE == solidColor) {
            shapeReady = false
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(this).also { this.onGlobalLayout() }
        }
    }

    override fun onGlobalLayout() {
        val w = width.toFloat()
        val h = height.toFloat()
        if (gradientColors.isNotEmpty()) {
            // A gradient takes priority over the solid color. It runs from x 0 to the full width
            // at mid-height and is mirrored beyond the ends.
            mBgPaint.shader = LinearGradient(
                0f, h / 2, w, h / 2,
                gradientColors.toIntArray(), null, Shader.TileMode.MIRROR
            )
        } else if (-1 != solidColor) {
            mBgPaint.color = solidColor
        }
        topLeftRect.set(0f, 0f, cornerRadius * 2, cornerRadius * 2)
        topRightRect.set(w - cornerRadius * 2, 0f, w, cornerRadius * 2)
        // The bottom ovals are centered on y = h - radius and extend one radius below the view;
        // for example, with radius 12 and h 100 they span y 88 to 112.
        bottomRightRect.set(w - cornerRadius * 2, h - cornerRadius, w, h + cornerRadius)
        bottomLeftRect.set(0f, h - cornerRadius, cornerRadius * 2, h + cornerRadius)
        shapeReady = true
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (shapeReady) {
            val w = width.toFloat()
            val h = height.toFloat()
            path.reset()
            // The path runs clockwise from the left edge. The bottom arcs sweep negatively, from
            // (w, h) up to (w - r, h - r) and from (r, h - r) down to (0, h), which makes the
            // bottom corners concave.
            path.moveTo(0f, cornerRadius)
            path.arcTo(topLeftRect, 180f, 90f)
            path.lineTo(w - cornerRadius, 0f)
            path.arcTo(topRightRect, 270f, 90f)
            path.lineTo(w, h)
            path.arcTo(bottomRightRect, 0f, -90f)
            path.lineTo(cornerRadius, h - cornerRadius)
            path.arcTo(bottomLeftRect, -90f, -90f)
            path.close()
            canvas?.drawPath(path, mBgPaint)
        }
    }
}
