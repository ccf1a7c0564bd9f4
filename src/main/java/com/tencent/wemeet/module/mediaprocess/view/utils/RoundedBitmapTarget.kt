/*
 * Glide target that shows each loaded bitmap as a RoundedBitmapDrawable with rounded corners,
 * instead of setting the bitmap directly.
 */
package com.tencent.wemeet.module.mediaprocess.view.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.request.target.BitmapImageViewTarget

class RoundedBitmapTarget(private val context: Context, val imageView: ImageView) : BitmapImageViewTarget(imageView) {

    override fun setResource(resource: Bitmap?) {
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
        // The radius is in raw pixels, not dp, so the visible rounding changes with screen
        // density.
        circularBitmapDrawable.cornerRadius = 8f/*圆角*/
        imageView.setImageDrawable(circularBitmapDrawable)
    }
}
