/*
 * Receives the camera capture result for a SendCameraPhotoButton: the captured media items are
 * handed, together with the button that started the capture, to that class's static
 * forwardMediaItems helper. A cancelled capture is only logged at info level.
 */
package com.tencent.wemeet.module.chat.view.sendbutton

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.OnResultListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CameraPhotoListener internal constructor(
    private val cameraButton: SendCameraPhotoButton
) : OnResultListener<MediaItem> {
    override fun onResult(result: List<MediaItem>) {
        SendCameraPhotoButton.forwardMediaItems(cameraButton, result)
    }

    override fun onCancel() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startCamera onCancel", null, "unknown_file", "unknown_method", 0)
    }
}
