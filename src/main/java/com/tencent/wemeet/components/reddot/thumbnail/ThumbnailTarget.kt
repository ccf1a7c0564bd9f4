/*
 * Glide target that sizes the ImageView from the decoded bitmap's width and height through
 * ThumbnailLoader.applySize before showing it, and ignores a null resource.
 */
package com.tencent.wemeet.components.reddot.thumbnail

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

class ThumbnailTarget(private val imageView: ImageView) : ImageViewTarget<Bitmap>(imageView) {

    override fun setResource(resource: Bitmap?) {
        resource?.let {
            ThumbnailLoader.applySize(imageView, resource.width, resource.height)
            imageView.setImageBitmap(resource)
        }
    }
}
