/*
 * Glide bitmap target that wraps each loaded bitmap in a RoundedBitmapDrawable with an 8-pixel
 * corner radius, instead of the base class's plain bitmap display.
 */
package com.tencent.wemeet.components.webview

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.request.target.BitmapImageViewTarget

internal class RoundedBitmapImageTarget(
    private val context: Context,
    val imageView: ImageView
) : BitmapImageViewTarget(imageView) {
    override fun setResource(resource: Bitmap?) {
        // Passing the context resources lets the drawable take the display density.
        RoundedBitmapDrawableFactory.create(context.resources, resource).apply {
            setCornerRadius(8.0f)
            imageView.setImageDrawable(this)
        }
    }
}
