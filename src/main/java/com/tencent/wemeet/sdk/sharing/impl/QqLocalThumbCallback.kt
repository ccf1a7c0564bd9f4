/*
 * Receives the thumbnail result for a local image path and then starts the share. A non-null
 * result is logged together with the original path and stored under "imageUrl" in the bundle
 * QqShare built. A null result still calls shareToQQ with the QqShare's uiListener, just without
 * an image.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.os.Bundle
import com.tencent.wemeet.sdk.base.TencentHolder
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class QqLocalThumbCallback(
    private val activity: Activity,
    private val bundle: Bundle,
    private val qqShare: QqShare,
    private val path: String
) : Thumb.ThumbCallback<String?> {

    override fun onResult(result: String?) {
        onImageUrlReady(result)
    }

    fun onImageUrlReady(imageUrl: String?) {
        if (imageUrl != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[share_info]: result=$imageUrl , path=$path", null, "unknown_file", "unknown_method", 0)
            bundle.putString("imageUrl", imageUrl)
        }

        TencentHolder.getTencentInstance()
            .shareToQQ(activity, bundle, qqShare.uiListener)
    }

}
