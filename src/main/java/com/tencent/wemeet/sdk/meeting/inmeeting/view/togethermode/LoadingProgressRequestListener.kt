/*
 * Hides the loading progress bar of a together-mode list item once Glide finishes loading its
 * image, whether the load succeeded or failed. Both callbacks return false, so Glide still
 * delivers the drawable or the error placeholder to the target as usual.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 监听网络图片的加载结果，加载成功或失败时都隐藏加载进度条
 */
internal class LoadingProgressRequestListener(private val itemHolder: MeetingCustomLayoutStoredListView.BaseTogetherViewHolder) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The bar is hidden on failure too, so it is never left spinning over a broken image.
        itemHolder.itemBinding.loadingProgress.setVisible(false)
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // Delegates to the public method with nullable parameters, which callers can also invoke
        // directly.
        return hideLoadingProgress(resource, model, target, dataSource, isFirstResource)
    }

    /**
     * Hide loading progress
     */
    fun hideLoadingProgress(
        resource: Drawable?, model: Any?, target: Target<Drawable>?,
        dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        itemHolder.itemBinding.loadingProgress.setVisible(false)
        return false
    }
}
