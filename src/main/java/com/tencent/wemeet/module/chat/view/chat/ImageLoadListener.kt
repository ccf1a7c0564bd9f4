/*
 * Glide request listener for a chat image thumbnail. However the load ends, it hides the progress
 * layout. On failure it shows a damaged-thumbnail drawable at placeholder size. On success it
 * sizes the image view from the thumbnail dimensions, and only then makes the image clickable,
 * forwarding taps to the image holder.
 */
package com.tencent.wemeet.module.chat.view.chat

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.im.ImageInfo
import com.tencent.wemeet.module.chat.view.im.MaskImageView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil

class ImageLoadListener internal constructor(
    private val progressLayout: LinearLayout,
    private val imageView: MaskImageView,
    private val imageInfo: ImageInfo,
    private val recordList: ChatRecordListView.ImageHolder
) : RequestListener<Drawable> {

    companion object {
        private fun onImageClick(
            recordList: ChatRecordListView.ImageHolder,
            imageInfo: ImageInfo,
            v: View
        ) {
            recordList.notifyImageClick(imageInfo)
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        progressLayout.visibility = View.GONE
        imageView.setImageResource(R.drawable.wm_ic_thumb_damaged)
        ChatImageUtil.applyPlaceholderSize(imageView)
        // Returning true tells Glide the failure is handled, so Glide does not run the target's
        // own failure handling after the damaged icon is set.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        progressLayout.visibility = View.GONE
        ChatImageUtil.setImageSize(imageView, imageInfo.thumbWidth, imageInfo.thumbHeight)
        imageView.setOnClickListener { onImageClick(recordList, imageInfo, it) }
        // Returning false lets Glide hand the drawable to the target as usual.
        return false
    }
}
