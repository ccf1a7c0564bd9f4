/*
 * Image view subclass with the three standard view constructors, plus suspend ImageView extensions
 * that decode a file or resource with BitmapUtil. When decoding returns null the view is left
 * unchanged. The circular loaders hand the bitmap to setCircularBitmap with a border flag; the
 * plain loader sets it directly.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class CircularImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

suspend fun ImageView.loadCircularImageFile(filePath: String, shapeParams: AvatarConfig) {
    BitmapUtil.decodeFileAsync(filePath)?.let {
        // The border flag comes from the avatar config.
        setCircularBitmap(it, shapeParams.isHasBorder())
    }
}

suspend fun ImageView.loadCircularImageResource(res: Int, hasBorder: Boolean = false) {
    BitmapUtil.decodeResourceAsync(this.resources, res)?.let {
        setCircularBitmap(it, hasBorder)
        // Logged only after a successful decode and set.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "imageView = $this, res = $res", null, "unknown_file", "unknown_method", 0)
    }
}

suspend fun ImageView.loadImageResourceAsync(res: Int) {
    BitmapUtil.decodeResourceAsync(this.resources, res)?.let {
        setImageBitmap(it)
    }
}
