/*
 * Glide target that shows a loaded bitmap either in a plain ImageView or, when LongImageDetector
 * judges it long, in a SubsamplingScaleImageView. It also reports loading start and end to an
 * optional listener. Load start and failure pass through the base ImageViewTarget first and then
 * notify the listener. setResource hides the loading indicator, then switches which of the two
 * views is visible so that only one of them shows the result.
 */
package com.tencent.wemeet.module.mediaprocess.view.utils

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.target.ImageViewTarget
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.ImageLoadingListener
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util.LongImageDetector
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.ImageSourceFactory
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.ImageViewState
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.SubsamplingScaleImageView

class LongImageTarget(
    private val loadingListener: ImageLoadingListener?,
    private val longImageView: SubsamplingScaleImageView,
    val imageView: ImageView
) : ImageViewTarget<Bitmap>(imageView) {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        loadingListener?.onShowLoading()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        loadingListener?.onHideLoading()
    }

    override fun setResource(resource: Bitmap?) {
        // Runs before the null check, so the loading indicator is hidden even when resource is
        // null.
        loadingListener?.onHideLoading()
        resource?.let {
            val isLong = LongImageDetector.isLongImage(it.width, it.height)
            // The two visibilities are always set to opposite values, so exactly one view is
            // visible for a non-null bitmap; a null resource leaves both views untouched.
            longImageView.visibility = if (isLong) View.VISIBLE else View.GONE
            imageView.visibility = if (isLong) View.GONE else View.VISIBLE

            if (isLong) {
                longImageView.setQuickScaleEnabled(true)
                longImageView.setZoomEnabled(true)
                longImageView.setPanEnabled(true)
                longImageView.setDoubleTapZoomDuration(100)
                longImageView.setMinimumScaleType(2)
                longImageView.setDoubleTapZoomDpi(2)
                longImageView.setImage(ImageSourceFactory.fromBitmap(it), ImageViewState(0f, PointF(0f, 0f), 0))
            } else {
                imageView.setImageBitmap(it)
            }
        }
    }
}
