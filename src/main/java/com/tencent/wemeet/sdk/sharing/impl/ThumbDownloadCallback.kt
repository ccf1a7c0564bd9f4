package com.tencent.wemeet.sdk.sharing.impl

import android.graphics.Bitmap
import com.tencent.wemeet.sdk.util.ImageDownloader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Download failure falls back to the default resource thumb, so the share still goes out.
 */
class ThumbDownloadCallback(private val owner: WechatWebpageSharing): ImageDownloader.DownloadListener2() {
    override fun onSuccess(req: ImageDownloader.DownloadRequest2, bitmap: Bitmap) {
        LoggerHolder.log(
            6, LogTag.DEFAULT.name, "share with remote thumb download thumb success",
            null, "unknown_file", "unknown_method", 0
        )
        WechatWebpageSharing.onThumbLoaded(owner, bitmap)
    }

    override fun onFailure(req: ImageDownloader.DownloadRequest2, e: Exception) {
        LoggerHolder.log(
            6, LogTag.DEFAULT.name, "share with remote thumb download thumb fail",
            null, "unknown_file", "unknown_method", 0
        )
        WechatWebpageSharing.onThumbLoadFailed(owner)
    }
}
