/*
 * LinearLayout that clips its children to a rounded rectangle with 8dp corners. It builds the
 * outline path on each dispatchDraw and clips the canvas to it while the children draw.
 */
package com.tencent.wemeet.module.settings.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DisplayUtil

@WemeetModule("settings")
class RoundLinearLayout: LinearLayout {
    private val cornerRadius = DisplayUtil.dpToPx(8f)
    private val clipPath = Path()

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)

    init {
        // Path clipping is not supported on hardware canvases on older Android versions, so this
        // view draws in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val radius = cornerRadius
        val width = measuredWidth
        val height = measuredHeight
        // Skips clipping when the view is too small for two corners. For example, with a 24px
        // radius, a 40px-tall view fails 40 > 48 and draws unclipped.
        if (width < radius * 2 || height <= radius * 2) {
            super.dispatchDraw(canvas)
            return
        }

        // Goes clockwise from the top edge; each quadTo uses the corner point as its control point
        // to round that corner by radius.
        clipPath.apply {
            reset()
            moveTo(radius.toFloat(), 0f)
            lineTo(width - radius.toFloat(), 0f)
            quadTo(width.toFloat(), 0f, width.toFloat(), radius.toFloat())
            lineTo(width.toFloat(), height - radius.toFloat())
            quadTo(width.toFloat(), height.toFloat(), width - radius.toFloat(), height.toFloat())
            lineTo(radius.toFloat(), height.toFloat())
            quadTo(0f, height.toFloat(), 0f, height - radius.toFloat())
            lineTo(0f, radius.toFloat())
            quadTo(0f, 0f, radius.toFloat(), 0f)
        }

        // The save and restore keep the clip limited to the children's drawing and leave the
        // canvas as it was afterwards.
        val sc = canvas.save()

        canvas.clipPath(clipPath)

        super.dispatchDraw(canvas)

        canvas.restoreToCount(sc)
    }
}
