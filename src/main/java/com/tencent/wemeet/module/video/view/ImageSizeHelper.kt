/*
 * Helpers that scale an image size into a bound and pick a scale type.
 */
package com.tencent.wemeet.module.video.view

import android.widget.ImageView
import com.tencent.wemeet.sdk.util.ItemSize

object ImageSizeHelper {

    fun fitSize(
        width: Int,
        height: Int,
        maxWidth: Int,
        maxHeight: Int,
        result: ItemSize
    ) {
        // The larger ratio wins, so the aspect ratio is kept and both bounds are met. For example,
        // 1920x1080 into 960x960 gives ratio 2 and a result of 960x540.
        val ratio = kotlin.math.max(
            width.toFloat() / maxWidth,
            height.toFloat() / maxHeight
        )
        result.width = (width / ratio).toInt()
        result.height = (height / ratio).toInt()
    }

    fun chooseScaleType(flag: Boolean, blur: Boolean): ImageView.ScaleType {
        // CENTER_CROP when both flags match, CENTER_INSIDE otherwise.
        return if (flag == blur) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.CENTER_INSIDE
        }
    }

    fun isGreater(width: Int, height: Int) = width > height

}
