/*
 * Passes the photos taken with the camera straight to UIWebViewActivity.onCameraPhotosPicked
 * without filtering them. A cancel only writes an info log, and nothing is forwarded to the
 * activity.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.callback.PickResultCallback
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.model.PhotoItem
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CameraPickCallback(private val webViewActivity: UIWebViewActivity) : PickResultCallback {
    override fun onImagesSelected(result: List<PhotoItem>) {
        webViewActivity.onCameraPhotosPicked(result)
    }

    override fun onCancel() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startCamera onCancel", null, "unknown_file", "unknown_method", 0)
    }
}
