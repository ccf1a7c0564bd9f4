/*
 * Recomputes the layout params of the speaker view's left-bottom extension view, if that view
 * exists, on every emission whatever the value, null included.
 */
package com.tencent.wemeet.module.video.view

import kotlinx.coroutines.flow.FlowCollector

internal class LeftBottomExtensionCollector(private val speakerView: InMeetingVideosSpeakerView) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        speakerView.mLeftBottomExtensionView?.layoutParams = speakerView.getLeftBottomExtensionLayoutParams()
    }
}
