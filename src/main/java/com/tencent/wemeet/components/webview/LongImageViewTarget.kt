/*
 * Glide target that shows a loading indicator while a bitmap loads, then puts the bitmap into one
 * of two views: the subsampling view, with zoom and pan, for images that LongImageDetector judges
 * long, or the plain ImageView otherwise. The listener is optional, and every call to it is
 * null-safe.
 */
package com.tencent.wemeet.components.webview

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.ImageViewTarget
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.ImageLoadingListener
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util.LongImageDetector
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.ImageSourceFactory
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.ImageViewState
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.widget.longimage.SubsamplingScaleImageView

class LongImageViewTarget(
    private val loadingListener: ImageLoadingListener?,
    val longImageView: SubsamplingScaleImageView,
    val imageView: ImageView
) : ImageViewTarget<Bitmap>(imageView) {
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        loadingListener?.onShowLoading()
    }

    /**
     * Failure hides the loading indicator but leaves both views' visibility and content unchanged.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        loadingListener?.onHideLoading()
    }

    /**
     * Glide calls this once the bitmap is ready; a null bitmap only hides the loading indicator.
     */
    override fun setResource(resource: Bitmap?) {
        //隐藏loading
        loadingListener?.onHideLoading()
        resource?.let { bitmap ->
            val longImage = LongImageDetector.isLongImage(bitmap.width, bitmap.height)
            // Both visibilities are set on every call, so exactly one view is visible even when a
            // reused target switches between long and normal images.
            longImageView.visibility = if (longImage) ImageView.VISIBLE else ImageView.GONE
            imageView.visibility = if (longImage) ImageView.GONE else ImageView.VISIBLE

            //如果是长图，则显示长图View
            if (longImage) {
                longImageView.apply {
                    setQuickScaleEnabled(true)
                    setZoomEnabled(true)
                    setPanEnabled(true)
                    setDoubleTapZoomDuration(100)
                    setMinimumScaleType(2)
                    setDoubleTapZoomDpi(2)
                    // Gestures are enabled before setImage, and the image starts from a fixed
                    // all-zero view state rather than a saved one.
                    setImage(ImageSourceFactory.fromBitmap(bitmap), ImageViewState(0.0f, PointF(0.0f, 0.0f), 0))
                }
            } else {
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}
