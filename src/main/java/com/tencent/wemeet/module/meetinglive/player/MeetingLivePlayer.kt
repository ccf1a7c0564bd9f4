/*
 * Process-wide holder for one TXLivePlayer, its video view, the module Service and the current
 * meeting id. initService fetches the service and subscribes the licence, start-play and release
 * callbacks. setupPlayer must run before a start-play event arrives, because that callback
 * dereferences player with !!. PlayerEventListener reads service and meetingId from here to send
 * player events back.
 */
package com.tencent.wemeet.module.meetinglive.player

import android.annotation.SuppressLint
import android.app.Activity

import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.wemeet.module.meetinglive.modules.MeetingLiveModuleRuntime
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.util.DeviceInfo

object MeetingLivePlayer {

    @SuppressLint("StaticFieldLeak")
    private var cloudVideoView: TXCloudVideoView? = null
    var player: TXLivePlayer? = null
        private set
    var service: Service? = null
        private set
    var meetingId = ""

    fun initService() {
        // This guard turns repeated calls into no-ops, so each callback is subscribed only once.
        if (service != null) {
            return
        }
        service = MeetingLiveModuleRuntime.getService(1210956256)
        subscribeEvents()
    }

    fun setupPlayer(playerActivity: Activity, cloudVideoView: TXCloudVideoView) {
        this.cloudVideoView = cloudVideoView
        TXLiveBase.setExtID("buildModel", DeviceInfo.getDeviceModel())
        player = TXLivePlayer(playerActivity)
        player!!.run {
            setPlayerView(this@MeetingLivePlayer.cloudVideoView)
            setRenderMode(270)
            setRenderRotation(0)
            TXLivePlayConfig().apply {
                setAutoAdjustCacheTime(false)
                setMinAutoAdjustCacheTime(5f)
                setMaxAutoAdjustCacheTime(5f)
            }.also {
                setConfig(it)
            }
            setPlayListener(PlayerEventListener())
        }
    }

    /**
     * Stops playback and destroys the view but keeps both references, so a later setupPlayer call
     * replaces them.
     */
    fun release() {
        player?.run {
            stopPlay(true)
        }
        cloudVideoView?.run {
            onDestroy()
        }
    }

    private fun subscribeEvents() {
        service?.run {
            subscribe(418814916, LicenceCallback())
            subscribe(668434233, StartPlayCallback())
            subscribe(868580721, ReleaseCallback())
        }
    }


}
