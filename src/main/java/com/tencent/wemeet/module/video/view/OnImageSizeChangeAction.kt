package com.tencent.wemeet.module.video.view

/**
 * Runs on the UI thread after a new frame size: the picture-in-picture window takes the frame's
 * aspect ratio.
 */
internal class OnImageSizeChangeAction(private val speakerView: InMeetingVideosSpeakerView) : () -> Unit {
    override fun invoke() {
        speakerView.updatePipSize()
    }
}
