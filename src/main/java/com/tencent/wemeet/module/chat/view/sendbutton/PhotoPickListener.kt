/*
 * Receives the album picker result for a SendImageButton. It holds the queue created by one
 * startSendPhoto call and passes that queue plus the picked items to
 * SendImageButton.handlePickedMedia, which starts the compress-and-send chain. Cancelling only
 * logs.
 */
package com.tencent.wemeet.module.chat.view.sendbutton

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.OnResultListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.ArrayDeque

class PhotoPickListener internal constructor(
    private val pendingItems: ArrayDeque<MediaItem>,
    private val button: SendImageButton
) : OnResultListener<MediaItem> {
    override fun onResult(result: List<MediaItem>) {
        SendImageButton.handlePickedMedia(button, pendingItems, result)
    }

    override fun onCancel() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startSendPhoto onCancel", null, "unknown_file", "unknown_method", 0)
    }
}
