/*
 * Listens for a remote thumbnail download on behalf of a WechatWebpageSharing. On success it sends
 * the share with the downloaded bitmap, and on failure it sends with the default resource
 * thumbnail instead; both outcomes are logged at info level.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.graphics.Bitmap
import com.tencent.wemeet.sdk.util.RemoteThumbLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ThumbDownloadCallback(private val owner: WechatWebpageSharing): RemoteThumbLoader.DownloadListener2() {
    override fun onLoaded(req: RemoteThumbLoader.ThumbRequest, bitmap: Bitmap) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share with remote thumb download thumb success",
            null, "unknown_file", "unknown_method", 0
        )
        WechatWebpageSharing.onThumbLoaded(owner, bitmap)
    }

    override fun onFailed(req: RemoteThumbLoader.ThumbRequest, e: Exception) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share with remote thumb download thumb fail",
            null, "unknown_file", "unknown_method", 0
        )
        // Unlike a null local thumbnail, a failed download still produces a share.
        WechatWebpageSharing.onThumbLoadFailed(owner)
    }
}
