/*
 * Forwards each player callback to MeetingLivePlayer.service. Play events go as a map of the event
 * id and the current meeting id, and network status goes as the converted bundle. Nothing is sent
 * while service is null.
 */
package com.tencent.wemeet.module.meetinglive.player

import android.os.Bundle

import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.toVariant

// 播放器的回调事件
internal class PlayerEventListener : ITXLivePlayListener {

    override fun onPlayEvent(event: Int, param: Bundle) {
        val eventMap = Variant.CREATOR.ofMap().apply {
            set("EvtID", event)
            set("meeting_id", MeetingLivePlayer.meetingId)
        }
        MeetingLivePlayer.service?.call(54155380, eventMap)
    }

    override fun onNetStatus(status: Bundle) {
        MeetingLivePlayer.service?.call(1088511058, status.toVariant())
    }
}
