/*
 * Drives an on-demand video player shown in two containers, a small one and a trail one, and
 * switches them between thumbnail and big-screen layouts. Callers inject the views through the
 * setters, which also wire the click handling. playVideo creates a VodPlayerImpl when none exists,
 * registers this object as its listener, then loads and starts the path. Player side effects then
 * update the play button and loading bar. stopPlayback discards the player, so the next play
 * builds a fresh one. Raw playback events go to at most one PlayEventListener.
 */
package com.tencent.wemeet.module.misc.view

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.wemeet.module.misc.R
import com.tencent.wemeet.module.misc.layout.BigScreenLayout
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.liteav.VodPlayerImpl
import com.tencent.wemeet.sdk.liteav.VodPlayerListener
import com.tencent.wemeet.sdk.liteav.VodSideEffect
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

class TrailVideoPlayer : VodPlayerListener {
    private var mContext: Context? = null
    private var player: VodPlayerImpl? = null
    private var smallContainer:RelativeLayout? = null
    private var trailContainer: RelativeLayout? = null
    private var videoView: TXCloudVideoView? = null
    private var overlayView: View? = null
    private var closeButton: ImageView? = null
    private var playButton: ImageView? = null
    private var fullscreenButton: ImageView? = null
    private var loadingBar: ProgressBar? = null
    private var coverImage: ImageView? = null
    private var mVideoHeight:Int = 0
    private var mVideoWidth:Int = 0
    /**
     * Set together with the size fields and aspectRatio, and only from the Stopped side effect.
     */
    private var videoSizeKnown:Boolean = false
    private var aspectRatio:Float = 0f
    /**
     * True while the containers use the big-screen layout and the fullscreen button shows the
     * small icon; applyLayoutMode flips it and playVideo resets it to true.
     */
    private var smallMode:Boolean = true
    /**
     * Last path given to playVideo; stopPlayback keeps it, so a play-button click with no player
     * can reload it.
     */
    private var videoPath:String? = null
    private var playEventListener: PlayEventListener? = null

    interface PlayEventListener {
        fun onPlayEvent(eventId: Int, param: Bundle)
    }

    fun setSmallContainer(smallContainer: RelativeLayout?) {
        this.smallContainer = smallContainer
    }

    fun setCoverImage(coverImage: ImageView?) {
        this.coverImage = coverImage
    }

    fun setVideoView(videoView: TXCloudVideoView?) {
        this.videoView = videoView
    }

    fun setOverlayView(overlayView: View?) {
        this.overlayView = overlayView
    }

    fun getSmallContainer(): View? = smallContainer
    fun getTrailContainer(): View? = trailContainer
    fun getCoverImage(): View? = coverImage
    fun getVideoView(): View? = videoView

    /**
     * The click has three paths. With no player, it replays videoPath without relayout. With a
     * player, it toggles pause and resume and reports the change to the container's view model,
     * provided the container is a WebinarTrailPlayerView with a view model attached. Any other
     * state is only logged.
     */
    fun setPlayButton(playButton: ImageView?) {
        this.playButton = playButton
        playButton?.setOnClickListener {
            if (player == null) {
                LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "click onCurrent state Idle", null, "unknown_file", "unknown_method", 0)
                videoPath?.let { playVideo(it, false) }
                return@setOnClickListener
            }
            if (player?.hasPlayer() != true) return@setOnClickListener

            when {
                player?.isPlaying == true -> {
                    player?.pause()
                    val trailPlayerView = trailContainer as? WebinarTrailPlayerView
                    if (trailPlayerView?.isViewModelAttached() == true) {
                        // report the pause to the view model
                        val vm = trailPlayerView?.getViewModel()
                        vm?.handle(991182733)
                    }
                }
                player?.isPaused == true -> {
                    player?.resume()
                    val trailPlayerView = trailContainer as? WebinarTrailPlayerView
                    if (trailPlayerView?.isViewModelAttached() == true) {
                        // report the resume to the view model
                        val vm = trailPlayerView?.getViewModel()
                        vm?.handle(821983749)
                    }
                }
                else -> {
                    LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "click onCurrent state is: playing=${player?.isPlaying}, paused=${player?.isPaused}", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }

    /**
     * A tap anywhere on the trail container acts as a play-button tap and follows the same toggle
     * logic; with no play button set, the tap does nothing.
     */
    fun setTrailContainer(trailContainer: RelativeLayout?) {
        this.trailContainer = trailContainer
        trailContainer?.setOnClickListener {
            playButton?.performClick()
        }
    }

    /**
     * The toggle runs only once both the cover image and the video view are set, and the callback
     * fires after the layout has changed.
     */
    fun setFullscreenButton(fullscreenButton: ImageView?, viewClickBack: (() -> Unit)) {
        this.fullscreenButton = fullscreenButton
        fullscreenButton?.setOnClickListener {
            if (coverImage != null && videoView != null) {
                applyLayoutMode()
                viewClickBack.invoke()
            }
        }
    }

    fun setLoadingBar(loadingBar: ProgressBar) {
        this.loadingBar = loadingBar
    }

    /**
     * The play button and trail container are hidden and the player is dropped before the callback
     * runs.
     */
    fun setCloseButton(closeButton: ImageView?, viewClickBack: (() -> Unit)) {
        this.closeButton = closeButton
        closeButton?.setOnClickListener {
            stopPlayback(true)
            viewClickBack.invoke()
        }
    }

    fun setPlayEventListener(listener: PlayEventListener) {
        this.playEventListener = listener
    }

    /**
     * Requires setContext to have been given an Activity; otherwise the cast throws.
     */
    override fun getActivity(): Activity = mContext as Activity

    override fun getTXCloudVideoView(): TXCloudVideoView? = videoView

    override fun isLoop(): Boolean = false

    /**
     * Every player event is forwarded unchanged; with no listener set, events are discarded.
     */
    override fun onPlayEvent(id: Int, param: Bundle) {
        playEventListener?.onPlayEvent(id, param)
    }

    override fun onNetStatus(param: Bundle) {}

    override fun onSideEffect(sideEffect: VodSideEffect) {
        when (sideEffect) {
            VodSideEffect.Idle -> {}
            VodSideEffect.Playing -> {}
            VodSideEffect.Stopped -> {
                // A null player keeps the previous size. The ratio is width over height, e.g. 1920
                // by 1080 gives about 1.78.
                mVideoWidth = player?.width ?: mVideoWidth
                mVideoHeight = player?.height ?: mVideoHeight
                aspectRatio = mVideoWidth.toFloat() / mVideoHeight
                videoSizeKnown = true
            }
            VodSideEffect.Started -> {}
            VodSideEffect.Paused -> {
                setLoadingVisibility(View.GONE)
                playButton?.gone()
            }
            VodSideEffect.Loading -> {
                playButton?.visible()
            }
            VodSideEffect.Error -> {
                playButton?.gone()
            }
            VodSideEffect.Reset -> {
                playButton?.gone()
            }
            // Completion hides the play button and trail container and discards the player.
            VodSideEffect.Completed -> {
                stopPlayback(true)
            }
            // Stops the player but leaves the views shown, hides the loading bar and shows the
            // play button. A later click then takes the no-player path and reloads videoPath.
            VodSideEffect.Buffering -> {
                LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "TXVodPlayerSideEffect.OnError", null, "unknown_file", "unknown_method", 0)
                stopPlayback(false)
                onBufferingEnd()
                playButton?.visible()
            }
            else -> {
                LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "not support", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    override fun onBufferingStart() {
        setLoadingVisibility(View.VISIBLE)
    }

    override fun onBufferingEnd() {
        setLoadingVisibility(View.GONE)
    }

    private fun setLoadingVisibility(visibility:Int) {
        loadingBar?.visibility = visibility
    }

    /**
     * Only the flag and icon change here; the containers are not relaid out, and playVideo pairs
     * this call with a big-screen layout.
     */
    fun resetToSmallIcon() {
        smallMode = true
        fullscreenButton?.setImageResource(R.drawable.wm_icon_player_small)
    }

    override fun getRenderRotation(): Int = 0

    /**
     * When called again without stopPlayback, the existing player is reused and the new path is
     * loaded into it. The extension id is set each time a new player is created. With relayout,
     * both containers get the big-screen layout, which matches smallMode becoming true just after.
     * The result is always true.
     */
    fun playVideo(filePath: String, relayout: Boolean): Boolean {
        playButton?.gone()
        onBufferingStart()
        if (player == null) {
            TXLiveBase.setExtID("buildModel", DeviceInfo.getDeviceModel())
            player = VodPlayerImpl()
            player?.setListener(this)
        }
        videoPath = filePath
        player?.loadUrl(filePath)
        if (relayout) {
            smallContainer?.let {
                BigScreenLayout.layoutBigScreenView(it)
            }
            trailContainer?.let {
                BigScreenLayout.layoutBigScreenView(it)
            }
        }
        resetToSmallIcon()
        player?.start()
        return true
    }

    /**
     * The player is stopped, reset and then nulled, so the next playVideo or play-button click
     * builds a new VodPlayerImpl and registers the listener again. With hideViews false, the views
     * keep their current visibility.
     */
    fun stopPlayback(hideViews: Boolean) {
        if (hideViews) {
            playButton?.gone()
            trailContainer?.gone()
        }
        player?.stop()
        player?.reset()
        player = null
    }

    /**
     * Only landscape and portrait trigger a relayout; other orientation values leave the layout
     * alone, but the fullscreen button is shown in every case.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BigScreenLayout.layoutVideoViews(true, this)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            BigScreenLayout.layoutVideoViews(false, this)
        }
        fullscreenButton?.visible()
    }

    fun setContext(context: Context) {
        this.mContext = context
    }

    /**
     * Detaching fully stops playback and hides the views.
     */
    fun onDetachedFromWindow() {
        stopPlayback(true)
    }

    fun isSmallMode(): Boolean {
        return smallMode
    }

    // toggles between the small and the enlarged layout
    fun applyLayoutMode() {
        // From the big layout, the small container is laid out as a thumbnail with true and the
        // trail container with false, and the icon becomes the big one. From the thumbnail layout,
        // both containers return to big-screen. E.g. starting from true, one call leaves smallMode
        // false and a second call makes it true again.
        smallMode = if (smallMode) {
            fullscreenButton?.setImageResource(R.drawable.wm_icon_player_big)
            smallContainer?.let {
                BigScreenLayout.layoutThumbnailView(it, true)
            }
            trailContainer?.let {
                BigScreenLayout.layoutThumbnailView(it, false)
            }
            false
        } else {
            fullscreenButton?.setImageResource(R.drawable.wm_icon_player_small)
            smallContainer?.let {
                BigScreenLayout.layoutBigScreenView(it)
            }
            trailContainer?.let {
                BigScreenLayout.layoutBigScreenView(it)
            }
            true
        }
    }
}
