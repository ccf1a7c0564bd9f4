/*
 * Handles each image-size change from the renderer. It records the source size on the speaker view
 * and posts an OnImageSizeChangeAction to the UI thread. It then refits the main video to the
 * widget, marks data as arriving and passes the size on.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.xcast.IRenderControl

internal class ImageSizeListener internal constructor(private val speakerView: InMeetingVideosSpeakerView) : IRenderControl.VideoViewEvent {
    override fun onImageSizeChange(width: Int, height: Int) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onImageSizeChange width: $width, height $height",
            null, "unknown_file", "unknown_method", 0
        )
        speakerView.mainVideoSrcWidth = width
        speakerView.mainVideoSrcHeight = height
        AppGlobals.runOnUiThread(OnImageSizeChangeAction(speakerView))
        speakerView.adaptMainVideoImageToWidget()
        // The gesture and scale listeners ignore double taps and pinches until this flag is true.
        speakerView.isDataComing = true
        speakerView.setVideoSize(width, height)
    }
}
