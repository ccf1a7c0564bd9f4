/*
 * Glide target that shows a loaded bitmap either in a subsampling long-image view or in a plain
 * ImageView, depending on its dimensions, and drives an optional loading indicator. Load start
 * shows the indicator; load failure and a delivered resource hide it. The choice is made per
 * bitmap in setResource, so the same target switches between the two views as images change.
 */
package com.tencent.wemeet.module.chat.view.util

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.ImageLoadingListener
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.tools.LongImageDetector
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.ImageSourceFactory
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.ImageViewState
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.SubsamplingScaleImageView

class LongImageTarget internal constructor(
    private val loadingCallback: ImageLoadingListener?,
    private val longImageView: SubsamplingScaleImageView,
    private val imageView: ImageView
) : ImageViewTarget<Bitmap>(imageView) {
    /**
     * super runs first so Glide's placeholder handling happens before the indicator is shown.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        loadingCallback?.onShowLoading()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        loadingCallback?.onHideLoading()
    }

    override fun setResource(resource: Bitmap?) {
        // Hidden before the null check, so even a null resource clears the indicator.
        loadingCallback?.onHideLoading()
        resource?.let {
            // Judged from width and height only; exactly one of the two views ends up visible.
            val isLong = LongImageDetector.isLongImage(it.width, it.height)
            longImageView.visibility = if (isLong) View.VISIBLE else View.GONE
            imageView.visibility = if (isLong) View.GONE else View.VISIBLE
            // The long-image view gets quick scale, zoom and pan, a 100 ms double-tap zoom and an
            // explicit starting view state.
            if (isLong) {
                longImageView.setQuickScaleEnabled(true)
                longImageView.setZoomEnabled(true)
                longImageView.setPanEnabled(true)
                longImageView.setDoubleTapZoomDuration(100)
                longImageView.setMinimumScaleType(2)
                longImageView.setDoubleTapZoomDpi(2)
                longImageView.setImage(
                    ImageSourceFactory.fromBitmap(it),
                    ImageViewState(0f, PointF(0f, 0f), 0)
                )
            } else {
                // Short images go straight into the ImageView; longImageView keeps any earlier
                // image, only hidden.
                imageView.setImageBitmap(it)
            }
        }
    }
}
