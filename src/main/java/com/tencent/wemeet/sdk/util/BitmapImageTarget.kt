/*
 * Glide target that shows a loaded bitmap in its ImageView through setCircularBitmap, passing the
 * circular flag given at construction; the view is made visible even when the bitmap is null.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.tencent.wemeet.sdk.base.widget.setCircularBitmap

class BitmapImageTarget(private val circular: Boolean, view: ImageView) :
    ImageViewTarget<Bitmap>(view) {

    override fun setResource(resource: Bitmap?) {
        this.view.visibility = View.VISIBLE
        resource?.run {
            this@BitmapImageTarget.view.setCircularBitmap(this, circular)
        }
    }
}
