/*
 * Finishes a share once Thumb.getThumbFilePath delivers a path. The path is stored under
 * "imageUrl" only when non-null, and shareToQQ runs with the QqShare's uiListener either way,
 * without any logging.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.os.Bundle
import com.tencent.wemeet.sdk.base.TencentHolder
import com.tencent.wemeet.sdk.sharing.thumb.Thumb

class QqRemoteThumbCallback(
    private val activity: Activity,
    private val bundle: Bundle,
    private val qqShare: QqShare
) : Thumb.ThumbCallback<String?> {

    override fun onResult(result: String?) {
        onImageUrlReady(result)
    }

    fun onImageUrlReady(imageUrl: String?) {
        if (imageUrl != null) {
            bundle.putString("imageUrl", imageUrl)
        }

        TencentHolder.getTencentInstance()
            .shareToQQ(activity, bundle, qqShare.uiListener)
    }

}
