/*
 * Event callback that stores the event's meeting id and then starts live FLV playback of its URL
 * on the player that setupPlayer created.
 */
package com.tencent.wemeet.module.meetinglive.player

import com.tencent.rtmp.TXLivePlayer
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant

internal class StartPlayCallback : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        val url = params.getString("live_url")
        MeetingLivePlayer.meetingId = params.getString("meeting_id")
        MeetingLivePlayer.player!!.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
    }
}
