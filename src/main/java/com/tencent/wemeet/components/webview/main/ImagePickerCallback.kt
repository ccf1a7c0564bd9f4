/*
 * Result listener for the camera picker. Any result list, including an empty one, is handed
 * unchanged to the container's onCameraResult. A cancel is only logged and does not call back into
 * the container.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.OnResultListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ImagePickerCallback(private val container: WebViewMainCommonContainer) : OnResultListener<MediaItem> {
    override fun onResult(result: List<MediaItem>) {
        container.onCameraResult(result)
    }

    override fun onCancel() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startCamera onCancel", null,
            "unknown_file", "unknown_method", 0)
    }
}
