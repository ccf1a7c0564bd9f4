/*
 * Glide target that shows a loaded bitmap in its ImageView with rounded corners.
 */
package com.tencent.wemeet.module.chat.view.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class RoundedImageTarget internal constructor(
    private val context: Context,
    imageView: ImageView
) : BitmapImageViewTarget(imageView) {
    override fun setResource(resource: Bitmap?) {
        // Replaces the base behaviour of setting the raw bitmap with a RoundedBitmapDrawable
        // wrapping it.
        val rounded = RoundedBitmapDrawableFactory.create(context.resources, resource)
        // cornerRadius is in pixels, so the rounding is 8 px regardless of screen density.
        rounded.cornerRadius = 8f
        view.setImageDrawable(rounded)
    }
}
