/*
 * Builds a filled ShapeDrawable in the given colour. Its intrinsic width and height come from the
 * Size, so layouts that measure it by wrapping content get that size.
 */
package com.tencent.wemeet.sdk.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import android.util.Size

fun createShapeDrawable(size: Size, color: Int, shape: Shape? = null): Drawable {
    // With a null shape, ShapeDrawable fills its whole bounds as a rectangle.
    val bg = ShapeDrawable(shape)
    bg.intrinsicHeight = size.height
    bg.intrinsicWidth = size.width
    bg.paint.color = color
    return bg
}
