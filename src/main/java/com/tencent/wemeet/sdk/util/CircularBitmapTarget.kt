/*
 * A Glide image-view target that makes the view visible whenever a resource arrives, then hands a
 * non-null bitmap and the stored AvatarConfig to setCircularBitmapConfig; a null resource only
 * changes visibility.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.tencent.wemeet.sdk.base.widget.AvatarConfig
import com.tencent.wemeet.sdk.base.widget.setCircularBitmapConfig

class CircularBitmapTarget(private val avatarConfig: AvatarConfig, view: ImageView) :
    ImageViewTarget<Bitmap>(view) {
    override fun setResource(resource: Bitmap?) {
        view.visibility = View.VISIBLE
        resource?.let { bitmap ->
            view.setCircularBitmapConfig(
                bitmap,
                avatarConfig
            )
        }
    }
}
