/*
 * Holds an ImageView only through a WeakReference, together with a placeholder value, so a pending
 * image load does not keep the view alive. Once the view has been collected, requireImageView
 * throws IllegalStateException and getImageViewOrNull returns null.
 */
package com.tencent.wemeet.sdk.util

import android.widget.ImageView
import java.lang.ref.WeakReference

open class ImageTarget(
    imageView: ImageView,
    val placeHolder: Int,
) {
    private val imageViewRef = WeakReference(imageView)

    fun requireImageView(): ImageView {
        return getImageViewOrNull() ?: throw IllegalStateException("ImageView has already recycled: $this")
    }

    fun getImageViewOrNull(): ImageView? {
        return imageViewRef.get()
    }

    override fun toString(): String {
        return "ImageTarget(placeHolder=$placeHolder, imageView=${imageViewRef.get()})"
    }
}
