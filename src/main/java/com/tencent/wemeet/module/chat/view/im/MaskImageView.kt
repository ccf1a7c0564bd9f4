/*
 * Image view that can paint a colour wash over its picture. Changing either the flag or the colour
 * invalidates the view. The next onDraw then draws the image first and, when the mask is visible,
 * fills the canvas with maskColor blended over it.
 */
package com.tencent.wemeet.module.chat.view.im

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "chat")
class MaskImageView : ImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var maskVisible: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var maskColor: Int = 0x81FFFFFF.toInt()
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maskVisible) {
            canvas.drawColor(maskColor, PorterDuff.Mode.SRC_OVER)
        }
    }
}
