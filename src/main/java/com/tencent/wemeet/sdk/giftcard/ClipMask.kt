/*
 * Masks content drawn beneath this view: its hardware layer is composited with DST_IN, which keeps
 * the underlying pixels only where the layer is opaque.
 */
package com.tencent.wemeet.sdk.giftcard

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

class ClipMask @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : View(ctx, attrs, style) {
    init {
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        setLayerType(View.LAYER_TYPE_HARDWARE, p)
    }
}
