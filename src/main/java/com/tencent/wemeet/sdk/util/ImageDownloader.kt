/*
 * load starts a Glide bitmap request and gives it a one-off target that maps Glide's success and
 * failure callbacks onto the LoadListener, passing back the same LoadRequest so one listener can
 * tell several loads apart.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.wemeet.sdk.app.AppGlobals

/**
 * Downloads an image as a bitmap through Glide and hands it to the request's listener on the main
 * thread.
 */
object ImageDownloader {

    class LoadRequest(val url: String)

    abstract class LoadListener {
        abstract fun onLoadSuccess(req: LoadRequest, bitmap: Bitmap)

        abstract fun onFailed(req: LoadRequest, e: Exception)
    }

    fun load(req: LoadRequest, listener: LoadListener) {
        // Bound to the application context, so the request follows the application's lifecycle
        // rather than any activity's.
        Glide.with(AppGlobals.application)
            .asBitmap()
            .load(req.url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    listener.onLoadSuccess(req, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Glide hands over no exception here; the listener gets a new one that names
                    // the URL.
                    listener.onFailed(req, IllegalStateException("download failed: ${req.url}"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
