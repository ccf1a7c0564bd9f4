/*
 * Puts a TXVodPlayer behind a state machine. The public control methods only post events to
 * machine(). Player callbacks become further machine events and host loading notifications, and
 * the machine's side effects are passed on to the host. The query methods cast the current state
 * to MachineState to reach its playback data. setHost must run before createPlayer, because
 * createPlayer reads the render rotation from the host.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.wemeet.sdk.util.DeviceInfo

class VodPlayerController @Throws(Throwable::class) constructor() : BaseStateMachine(), ITXVodPlayListener {

    private var host: PlayerHost? = null


    /**
     * Builds a looping, autoplaying player with the controller as its listener; if the host is
     * null, the non-null assertion on the rotation throws NullPointerException.
     */
    override fun createPlayer(attachView: Boolean): TXVodPlayer {
        TXLiveBase.setExtID(
            "buildModel", DeviceInfo.getDeviceModel()
        )
        val player = TXVodPlayer(host?.getActivity())
        player.setLoop(true)
        if (attachView) {
            player.setPlayerView(host?.getTXCloudVideoView())
        }
        player.setVodListener(this)
        player.setRate(1f)
        player.setRenderRotation(host?.getRenderRotation()!!)
        player.setRenderMode(1)
        player.setConfig(getConfig())
        player.setAutoPlay(true)
        return player
    }

    /**
     * Each call also resets the global player cache folder to null, then returns a config with a
     * 200 progress interval and an empty header map.
     */
    override fun getConfig(): TXVodPlayConfig {

        val airConfig = TXVodPlayConfig()
        TXPlayerGlobalSetting.setCacheFolderPath(null)
        var heads: MutableMap<String?, String?> = HashMap()
        airConfig.setProgressInterval(200)
        airConfig.setHeaders(heads)
        return airConfig
    }

    fun setHost(host: PlayerHost?) {
        this.host = host
    }

    /**
     * Only queues a Load event; the machine's transition decides when the URL actually starts
     * playing.
     */
    fun load(mediaUrl: String, autoPlay: Boolean = true) {

        machine().post(BinderFactory.Load(mediaUrl, autoPlay))

    }

    fun getCurrentMediaUrl(): String? {
        // Throws ClassCastException if the current state is not a MachineState; the same cast is
        // used in setMute and hasPlayer.
        return (machine().currentState() as MachineState).playback().mediaUrl()
    }

    fun start() {

        machine().post(BinderFactory.Start)

    }

    /**
     * Pausing is sent as the LongClickMenu event, so its effect depends on how the machine handles
     * that event.
     */
    fun pause() {

        machine().post(BinderFactory.LongClickMenu)

    }

    fun resume() {

        machine().post(BinderFactory.Resume)

    }

    /**
     * Bypasses the machine and acts on the current player directly, so it does nothing while no
     * player exists.
     */
    fun setMute(mute: Boolean) {

        (machine().currentState() as MachineState).playback().player()?.setMute(mute)

    }

    /**
     * stop posts Reset while reset posts Finish, so the two are not interchangeable.
     */
    fun stop() {

        machine().post(BinderFactory.Reset)

    }

    fun reset() {

        machine().post(BinderFactory.Finish)

    }


    public override fun handleSideEffect(sideEffect: MachineEffect) {
        host?.onSideEffect(sideEffect)
    }

    /**
     * Maps player codes to machine events and loading callbacks. For example, 2013 posts Ready and
     * then ends loading, and 2004 posts BufferReady and also ends loading.
     */
    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        if (event == 2013) {
            machine().post(BinderFactory.Ready)
        }
        if (event == 2013 || event == 2014) {
            host?.onLoadingEnd()
        }
        when (event) {
            2003 -> {
                host?.onLoadingEnd()
            }
            2006 -> {
                machine().post(BinderFactory.DelayLoadingResolver)
            }
            2004 -> {
                machine().post(BinderFactory.BufferReady)
                host?.onLoadingEnd()
            }
            2103, 2007 -> {
                host?.onLoadingStart()
            }
        }
        // Any code below zero posts Stop after the positive-code handling above.
        if (event < 0) {
            machine().post(BinderFactory.Stop)
        }
        // The host receives every event, handled or not, after the machine has been notified.
        host?.onPlayEvent(event, param)
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
        host?.onNetStatus(status)
    }

    fun hasPlayer(): Boolean {
        return (machine().currentState() as MachineState).playback().player() != null
    }

    /**
     * True only while the machine is in the Idle state.
     */
    fun isValid(): Boolean {
        return machine().currentState() is MachineState.Idle
    }

}
