/*
 * Receives a locally loaded thumbnail and hands it to the owning WechatWebpageSharing for sending.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.graphics.Bitmap
import com.tencent.wemeet.sdk.sharing.thumb.Thumb

/**
 * 本地缩略图加载完成后交给 [WechatWebpageSharing] 发送.
 */
class ThumbCallbackAdapter(private val owner: WechatWebpageSharing) : Thumb.ThumbCallback<Bitmap?> {
    override fun onResult(result: Bitmap?) = onThumbReady(result)

    /**
     * A null bitmap is dropped, so nothing is sent and there is no fallback thumbnail.
     */
    fun onThumbReady(thumb: Bitmap?) {
        thumb?.let {
            WechatWebpageSharing.onThumbLoaded(owner, it)
        }
    }
}
