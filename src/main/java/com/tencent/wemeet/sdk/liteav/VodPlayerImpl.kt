package com.tencent.wemeet.sdk.liteav

import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer

/**
 * Plays one on-demand video through TXVodPlayer and reports every step to the listener as a
 * VodSideEffect. The steps: Idle -loadUrl-> Requested -start-> Prepared -player prepared->
 * Started -play begins-> Playing <-pause/resume-> Paused; Playing ends in Ended, an error in
 * Prepared, Started or Playing leads to Stopped. stop() leads from any state but Ready to Ready
 * and drops the player; reset() leads from Ready back to Idle. Calls that do not fit the current
 * state are ignored.
 */
class VodPlayerImpl : ITXVodPlayListener {

    private enum class State { Idle, Requested, Prepared, Started, Playing, Paused, Stopped, Ended, Ready }

    companion object {
        private const val EVT_PLAY_BEGIN = 2004
        private const val EVT_FIRST_FRAME = 2003
        private const val EVT_PLAY_END = 2006
        private const val EVT_LOADING = 2007
        private const val EVT_PREPARED = 2013
        private const val EVT_LOADING_END = 2014
        private const val WARNING_RECONNECT = 2103
    }

    private var listener: VodPlayerListener? = null
    private var state = State.Idle
    private var playUrl = ""
    private var player: TXVodPlayer? = null

    var isMuted = false
        set(value) {
            field = value
            player?.setMute(value)
        }

    /** Null while no player exists. */
    val isPlaying: Boolean?
        get() = player?.isPlaying

    val isPaused: Boolean
        get() = state == State.Paused

    val width: Int
        get() = player?.width ?: 0

    val height: Int
        get() = player?.height ?: 0

    fun setListener(listener: VodPlayerListener?) {
        this.listener = listener
    }

    fun hasPlayer(): Boolean = player != null

    fun loadUrl(url: String) {
        if (state != State.Idle) return
        playUrl = url
        player = createPlayer()
        moveTo(State.Requested, VodSideEffect.Idle)
    }

    fun start() {
        if (state != State.Requested) return
        player?.startPlay(playUrl)
        moveTo(State.Prepared, VodSideEffect.Started)
    }

    fun pause() {
        if (state != State.Playing) return
        player?.pause()
        moveTo(State.Paused, VodSideEffect.Loading)
    }

    fun resume() {
        if (state != State.Paused) return
        player?.resume()
        moveTo(State.Playing, VodSideEffect.Error)
    }

    fun stop() {
        if (state == State.Ready) return
        player?.stopPlay(true)
        player?.setVodListener(null)
        player = null
        moveTo(State.Ready, VodSideEffect.Reset)
    }

    fun reset() {
        if (state != State.Ready) return
        playUrl = ""
        moveTo(State.Idle, VodSideEffect.Playing)
    }

    override fun onPlayEvent(txPlayer: TXVodPlayer?, event: Int, param: Bundle?) {
        when {
            event == EVT_PREPARED && state == State.Prepared -> moveTo(State.Started, VodSideEffect.Stopped)
            event == EVT_PLAY_BEGIN && state == State.Started -> moveTo(State.Playing, VodSideEffect.Paused)
            event == EVT_PLAY_END && state == State.Playing -> {
                // The ended player keeps its place until stop() drops it.
                player?.stopPlay(true)
                moveTo(State.Ended, VodSideEffect.Completed)
            }
            event < 0 && (state == State.Prepared || state == State.Started || state == State.Playing) ->
                moveTo(State.Stopped, VodSideEffect.Buffering)
        }
        when (event) {
            EVT_LOADING, WARNING_RECONNECT -> listener?.onBufferingStart()
            EVT_FIRST_FRAME, EVT_PLAY_BEGIN, EVT_PREPARED, EVT_LOADING_END -> listener?.onBufferingEnd()
        }
        listener?.onPlayEvent(event, param)
    }

    override fun onNetStatus(txPlayer: TXVodPlayer?, status: Bundle?) {
        listener?.onNetStatus(status)
    }

    private fun createPlayer(): TXVodPlayer {
        val host = listener
        val txPlayer = TXVodPlayer(host?.activity)
        txPlayer.setPlayerView(host?.txCloudVideoView)
        txPlayer.setVodListener(this)
        txPlayer.setLoop(host?.isLoop ?: false)
        txPlayer.setRenderRotation(host?.renderRotation ?: 0)
        txPlayer.setRenderMode(1)
        txPlayer.setConfig(TXVodPlayConfig())
        txPlayer.setAutoPlay(true)
        txPlayer.setMute(isMuted)
        return txPlayer
    }

    /** The state changes before the listener hears of it, so the listener may call on at once. */
    private fun moveTo(next: State, sideEffect: VodSideEffect) {
        state = next
        listener?.onSideEffect(sideEffect)
    }
}
