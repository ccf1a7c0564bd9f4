/*
 * Receives a Glide bitmap for the warm-up image. On success it stores the image's aspect ratio on
 * the player view, reports fullscreen as true and shows the bitmap in the player's binding image
 * view. On failure it reports fullscreen as false.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WarmUpBitmapTarget internal constructor(private val playerView: WarmUpTXVodPlayerView, view: AppCompatImageView) : ImageViewTarget<Bitmap>(view) {
    override fun setResource(resource: Bitmap?) {
        // A null resource does nothing, and no listener is called.
        resource?.let {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "resource:width=${it.width} height=${it.height}", null, "unknown_file", "unknown_method", 0)
            // Width over height, e.g. 1920x1080 gives about 1.78.
            playerView.scale = it.width.toFloat() / it.height
            playerView.stateListener?.onFullscreenChanged(true)
            playerView.binding.ivWarmUpImageView.setImageBitmap(resource)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        playerView.stateListener?.onFullscreenChanged(false)
    }
}
