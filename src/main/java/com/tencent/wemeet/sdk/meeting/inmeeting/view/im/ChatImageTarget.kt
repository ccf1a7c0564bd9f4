/*
 * Glide target that sizes the ImageView from the decoded bitmap's pixel dimensions via
 * ChatImageUtil.setImageSize before showing it; a null resource leaves the view untouched.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.im

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

class ChatImageTarget(private val imageView: ImageView) : ImageViewTarget<Bitmap>(imageView) {
    override fun setResource(resource: Bitmap?) {
        resource?.let { bitmap ->
            ChatImageUtil.setImageSize(imageView, bitmap.width, bitmap.height)
            imageView.setImageBitmap(bitmap)
        }
    }
}
