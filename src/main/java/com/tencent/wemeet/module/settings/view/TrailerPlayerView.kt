/*
 * Plays a single trailer video into views handed in by the host. The host passes views and a
 * context through setters, and prepare stores a path and shows the play button. The first click
 * creates a VodPlayerImpl that renders into the supplied TXCloudVideoView and reports back through
 * onSideEffect. That callback switches the play button, cover and loading spinner on and off. A
 * null player means there is no playback session, and stopAndReset clears it so the next click
 * builds a fresh one.
 */
package com.tencent.wemeet.module.settings.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.wemeet.sdk.liteav.VodPlayerImpl
import com.tencent.wemeet.sdk.liteav.VodPlayerListener
import com.tencent.wemeet.sdk.liteav.VodSideEffect
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

class TrailerPlayerView : VodPlayerListener {
    private var container: RelativeLayout? = null
    private var loadingView: ProgressBar? = null
    private var videoView: TXCloudVideoView? = null
    private var coverView: ImageView? = null
    private var playButton: ImageView? = null
    private var controlLayout: RelativeLayout? = null
    /**
     * Last URL given to prepare or play; a click with no player starts playback from it again.
     */
    private var path: String? = null
    /**
     * Null until the first play and again after stopAndReset; all other calls go through ?. so
     * they do nothing before playback starts.
     */
    private var player: VodPlayerImpl? = null
    private var hostContext: Context? = null

    fun setContainer(container: RelativeLayout?) {
        this.container = container
    }

    fun setCoverView(coverView: ImageView?) {
        this.coverView = coverView
    }

    fun setVideoView(videoView: TXCloudVideoView?) {
        this.videoView = videoView
    }

    fun setPlayButton(button: ImageView?) {
        this.playButton = button
        // With no player, a click starts from the stored path, or does nothing if prepare was
        // never called; with a player whose hasPlayer is false it is ignored; otherwise it toggles
        // pause and resume.
        playButton?.setOnClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_trace, click traile button", null, "unknown_file", "unknown_method", 0)
            if (player == null) {
                if (path != null) {
                    play(path!!)
                }
            } else {
                if (!player!!.hasPlayer()) {
                    return@setOnClickListener
                }
                // Comparing with true sends a false or null isPlaying on to the isPaused check, so
                // any other state lands in the logging branch.
                val currentState = if (player!!.isPlaying == true) "playing" else if (player!!.isPaused) "paused" else "other"
                when (currentState) {
                    "playing" -> {
                        player!!.pause()
                    }
                    "paused" -> {
                        player!!.resume()
                    }
                    else -> {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "click onCurrent state is:$currentState", null, "unknown_file", "unknown_method", 0)
                    }
                }
            }
        }
    }

    fun setControlLayout(layout : RelativeLayout?) {
        this.controlLayout = layout
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_trace, 22222222 \uff0c layout=$layout", null, "unknown_file", "unknown_method", 0)
        // A tap anywhere in the control layout runs the play button's click logic; with no play
        // button set the tap does nothing.
        controlLayout?.setOnClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_trace, 1111111", null, "unknown_file", "unknown_method", 0)
            playButton?.performClick()
        }
    }

    fun setLoadingView(view: ProgressBar) {
        loadingView = view
        // The spinner starts hidden; onBufferingStart shows it.
        loadingView?.gone()
    }

    fun setContext(ctx: Context) {
        hostContext = ctx
    }

    fun onResume() {

    }

    fun onPause() {
        // Only pauses and keeps the player, so a later click resumes rather than restarting.
        player?.pause()
    }

    fun onDetachedFromWindow() {
        stopAndReset(true)
    }

    /**
     * userStop true hides the controls; Completed and Buffering pass false so they can show the
     * play button again. Stop runs before reset, then the player is cleared so the next click
     * calls play and builds a new one.
     */
    fun stopAndReset(userStop: Boolean) {
        if (userStop) {
            playButton?.gone()
            controlLayout?.gone()
        }
        player?.stop()
        player?.reset()
        player = null
    }

    /**
     * Only arms playback; nothing loads until the play button is clicked.
     */
    fun prepare(path: String) {
        this.path = path
        playButton?.visible()
    }

    /**
     * Shows the spinner before the player exists, reuses an existing player, and returns true on
     * every path.
     */
    fun play(path: String): Boolean {
        playButton?.gone()
        onBufferingStart()
        if (player == null) {
            // Set each time a new player is created, before that player is constructed.
            TXLiveBase.setExtID("buildModel", DeviceInfo.getDeviceModel())
            player = VodPlayerImpl()
            // The listener is attached only on creation; a reused player keeps it.
            player?.setListener(this)
        }
        this.path = path
        if (path != null) {
            player?.loadUrl(path)
        }
        player?.start()
        return true
    }

    override fun onSideEffect(sideEffect: VodSideEffect) {
        when (sideEffect) {
            VodSideEffect.Idle -> {
            }
            VodSideEffect.Started -> {

            }
            VodSideEffect.Loading -> {
                playButton?.visible()
            }
            // Playback ran to the end (isLoop is false). The session is cleared with the controls
            // kept, and the cover and play button return so a click replays from path with a new
            // player.
            VodSideEffect.Completed -> {
                stopAndReset(false)
                playButton?.visible()
                coverView?.visible()
            }
            VodSideEffect.Paused -> {
                setLoadingVisibility(View.GONE)
                playButton?.gone()
            }
            VodSideEffect.Playing -> {

            }
            VodSideEffect.Stopped -> {
                coverView?.gone()
            }
            // The session is torn down with the controls kept, the spinner is hidden and the play
            // button is shown, so the next click starts over.
            VodSideEffect.Buffering -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "TXVodPlayerSideEffect.OnError", null, "unknown_file", "unknown_method", 0)
                stopAndReset(false)
                onBufferingEnd()
                playButton?.visible()
            }
            VodSideEffect.Error -> {
                playButton?.gone()
            }
            VodSideEffect.Reset -> {
                playButton?.gone()
            }
            else -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "not support", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    override fun isLoop(): Boolean {
        return false
    }

    override fun getTXCloudVideoView(): TXCloudVideoView? {
        return videoView
    }

    override fun getRenderRotation(): Int {
        return 0
    }

    override fun onNetStatus(bundle: Bundle?) {

    }

    override fun onPlayEvent(i: Int, bundle: Bundle?) {

    }

    override fun onBufferingStart() {
        setLoadingVisibility(View.VISIBLE)
    }

    override fun onBufferingEnd() {
        setLoadingVisibility(View.GONE)
    }

    /**
     * Throws if setContext was not called or was given a context that is not an Activity.
     */
    override fun getActivity(): Activity {
        return hostContext as Activity
    }

    /**
     * Does nothing if no loading view was set.
     */
    private fun setLoadingVisibility(visibility: Int) {
        loadingView?.setVisibility(visibility)
    }
}
