/*
 * Forwards the picked photos, together with the photoQueue given at construction, to
 * UIWebViewActivity.onPhotosQueued. The activity receives the same deque instance the creator
 * holds. Cancelling only logs.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.callback.PickResultCallback
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.model.PhotoItem
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.ArrayDeque

class SendPhotoPickCallback(
    private val webViewActivity: UIWebViewActivity,
    private val photoQueue: ArrayDeque<PhotoItem>
) : PickResultCallback {
    override fun onImagesSelected(result: List<PhotoItem>) {
        webViewActivity.onPhotosQueued(photoQueue, result)
    }

    override fun onCancel() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startSendPhoto onCancel", null, "unknown_file", "unknown_method", 0)
    }
}
