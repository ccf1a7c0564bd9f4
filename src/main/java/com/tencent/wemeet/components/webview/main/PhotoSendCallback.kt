/*
 * Result listener for sending album photos. It passes the pending-photos queue given at
 * construction, together with the picker's results, to onAlbumResult. The queue is the same object
 * the creator holds, so changes made by either side are seen by both. Cancelling only logs.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.OnResultListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.util.ArrayDeque

class PhotoSendCallback(private val container: WebViewMainCommonContainer, private val pendingPhotos: ArrayDeque<MediaItem>) : OnResultListener<MediaItem> {
    override fun onResult(result: List<MediaItem>) {
        container.onAlbumResult(pendingPhotos, result)
    }

    override fun onCancel() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startSendPhoto onCancel", null,
            "unknown_file", "unknown_method", 0)
    }
}
