/*
 * Lets other views get the speaker view's callback for index changes and relay data.
 */
package com.tencent.wemeet.module.video.view

/**
 * 将主讲人视图的一部分回调和数据暴露出来的接口
 */
interface SpeakerViewHost {
    fun getInMeetingSpeakerView(): SpeakerViewCallback

    interface SpeakerViewCallback {
        fun onSpeakerIndexChanged(newIndex: Int)
        fun setRelayData(offsetSource: InMeetingVideoContainer.OffsetSource)
    }
}
