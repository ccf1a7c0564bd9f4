/*
 * Clips all child drawing to a rounded rectangle covering the whole view, with the corner radius
 * set through setRadius; the default of 0 clips to a plain rectangle.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "media_process")
class PreviewRoundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var radius: Float = 0f

    /**
     * Setting the radius does not invalidate the view, so a new radius only shows at the next
     * redraw.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    override fun dispatchDraw(canvas: Canvas?) {
        val roundPath = Path()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        roundPath.addRoundRect(rectF, radius, radius, Path.Direction.CW)
        canvas?.clipPath(roundPath)
        super.dispatchDraw(canvas)
    }
}
