/*
 * Glide target for a WarmUpImageView: a loaded bitmap updates the view's click and full-screen
 * button state, reports success, then is displayed, while a failed load reports false.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

class WarmUpImageTarget internal constructor(private val warmUpView: WarmUpImageView, view: AppCompatImageView) :
    ImageViewTarget<Bitmap>(view) {
    override fun setResource(resource: Bitmap?) {
        // A null resource does nothing, so no success or failure is reported for it.
        resource?.let {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "resource:width=${it.width} height=${it.height}", null, "unknown_file", "unknown_method", 0)
            // True only for landscape bitmaps: 1920x1080 gives true, while 1080x1920 or a square
            // gives false.
            WarmUpImageView.setClickDisabled(warmUpView, it.width > it.height)
            // The full-screen button is only ever shown here, never hidden.
            if (WarmUpImageView.isFullScreenEnabled(warmUpView)) {
                WarmUpImageView.getBinding(warmUpView).ivFullScreen.visible()
            }
            WarmUpImageView.getDataReportingListener(warmUpView)?.onFullscreenChanged(true)
            WarmUpImageView.getBinding(warmUpView).ivImage.setImageBitmap(it)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // The failure is reported after Glide's default error handling has run.
        WarmUpImageView.getDataReportingListener(warmUpView)?.onFullscreenChanged(false)
    }
}
