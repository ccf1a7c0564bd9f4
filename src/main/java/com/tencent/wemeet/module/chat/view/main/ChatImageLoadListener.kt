/*
 * Glide listener for a chat image message; when a load ends, it stops the progress indicator and
 * stores a click action code. On success it sizes the image view to the requested dimensions; on
 * failure it shows a refresh placeholder instead.
 */
package com.tencent.wemeet.module.chat.view.main

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil

/**
 * 图片加载监听器：统一处理加载成功/失败后的占位与状态切换。
 */
internal class ChatImageLoadListener(
    private val messageImage: ChatMessageImage,
    private val targetWidth: Int,
    private val targetHeight: Int,
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        messageImage.clickAction = 1
        messageImage.updateProgress(false)
        // A zero width or height skips resizing, so the view keeps its current size.
        if (targetWidth != 0 && targetHeight != 0) {
            ChatImageUtil.setImageSize(messageImage.binding.msgImageContent, targetWidth, targetHeight)
        }
        // Returning false lets Glide still deliver the drawable to the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        messageImage.clickAction = 2
        messageImage.updateProgress(false)
        messageImage.binding.msgImageContent.setImageResource(R.drawable.wm_ic_thumb_refresh)
        ChatImageUtil.applyPlaceholderSize(messageImage.binding.msgImageContent)
        // Returning true stops Glide from running the target's own failure handling, so the
        // refresh icon set above stays.
        return true
    }
}
