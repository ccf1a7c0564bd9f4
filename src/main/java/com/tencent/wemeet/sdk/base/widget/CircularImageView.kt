package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.sdk.util.BitmapDecoder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class CircularImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

/**
 * Suspends while the file decodes. If decoding returns null, the view keeps its current image.
 */
suspend fun ImageView.setCircularImageFile(filePath: String, shapeParams: AvatarConfig) {
    BitmapDecoder.decodeFileAsync(filePath)?.let {
        setCircularBitmap(it, shapeParams.isHasBorder)
    }
}

/**
 * Same as above for a drawable resource. No border by default.
 */
suspend fun ImageView.setCircularImageResource(res: Int, hasBorder: Boolean = false) {
    BitmapDecoder.decodeResourceAsync(this.resources, res)?.let {
        setCircularBitmap(it, hasBorder)
        LoggerHolder.log(6, LogTag.DEFAULT.name, "imageView = $this, res = $res", null, "unknown_file", "unknown_method", 0)
    }
}

/**
 * Sets the decoded bitmap unchanged, without circular shaping.
 */
suspend fun ImageView.setImageResourceAsync(res: Int) {
    BitmapDecoder.decodeResourceAsync(this.resources, res)?.let {
        setImageBitmap(it)
    }
}
