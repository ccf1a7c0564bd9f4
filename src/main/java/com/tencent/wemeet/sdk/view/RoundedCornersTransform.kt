package com.tencent.wemeet.sdk.view

import android.content.Context
import com.obnelia.study.tools.CornerTransform

/**
 * Glide transformation that rounds the chosen corners of a bitmap by [radius] pixels; a corner
 * whose flag is false stays square. The app's [CornerTransform] does the drawing.
 */
class RoundedCornersTransform(
    context: Context,
    radius: Float,
    leftTop: Boolean = true,
    rightTop: Boolean = true,
    leftBottom: Boolean = true,
    rightBottom: Boolean = true
) : CornerTransform(context, radius) {
    init {
        setExceptCorner(!leftTop, !rightTop, !leftBottom, !rightBottom)
    }
}
