/*
 * Event callback that runs MeetingLivePlayer.release, which stops playback and destroys the video
 * view.
 */
package com.tencent.wemeet.module.meetinglive.player

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant

internal class ReleaseCallback : Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        MeetingLivePlayer.release()
    }
}
