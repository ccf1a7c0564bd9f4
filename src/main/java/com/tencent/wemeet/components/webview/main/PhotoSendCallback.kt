package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.ImagePicker
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.ImagePickerData
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.util.ArrayDeque

/**
 * The queue of pending photos is handed over by reference together with the picked paths, so the
 * container sees its current contents.
 */
class PhotoSendCallback(private val container: WebViewMainCommonContainer, private val pendingPhotos: ArrayDeque<ImagePickerData.Photo>) : ImagePicker.ResultCallback {
    override fun onResult(result: List<String>) {
        container.saveChosenImages(pendingPhotos, result)
    }

    override fun onCancel() {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "startSendPhoto onCancel", null,
            "unknown_file", "unknown_method", 0)
    }
}
