/*
 * Plays a video URL supplied by the view model in a VodPlayerImpl, with close, mute and fullscreen
 * buttons over it. Button taps are forwarded to the view model as handle calls. Values pushed back
 * from the view model arrive through the @VMProperty methods, which update muted, the activity's
 * orientation, the icons and the URL. Setup runs in onViewTreeInflated, and the layout params must
 * be captured before the icons are drawn because updateFullscreenIcon swaps the video container
 * between those two params. The player reports buffering through the VodPlayerListener callbacks,
 * which toggle the loading overlay.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleSelectVideoPlayerViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity as mvvmActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.liteav.VodPlayerImpl
import com.tencent.wemeet.sdk.liteav.VodPlayerListener
import com.tencent.wemeet.sdk.liteav.VodSideEffect
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.ifVisible
import com.tencent.wemeet.sdk.view.visible

import java.lang.reflect.Constructor

@WemeetModule(name = "schedule_meeting")
class ScheduleSelectVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), MVVMViewGroup<ScheduleSelectVideoPlayerView>, VodPlayerListener {

    companion object {

        init {
            // Runs once when the class is first loaded, before any instance exists, and tags the
            // player library with the device model under the key "buildModel".
            TXLiveBase.setExtID("buildModel", DeviceInfo.getDeviceModel())
        }
    }

    private var renderRotation = 0
    private var muted = false
    /**
     * Mirrors isFullscreen() as last seen by updateFullscreenIcon, and handleFullscreenClick sends
     * this cached value rather than re-reading the orientation.
     */
    private var fullscreen = false

    /**
     * Holds the container's original params object by reference, so leaving fullscreen restores
     * its inflated size and constraints.
     */
    private var portraitLayoutParams: ViewGroup.LayoutParams? = null
    private var fullscreenLayoutParams: ViewGroup.LayoutParams? = null
    private val binding = ScheduleSelectVideoPlayerViewBinding.inflate(LayoutInflater.from(context), this)
    private val player = VodPlayerImpl()
    /**
     * Starts true and is not reassigned in this class, so isLoop() always reports looping.
     */
    private var ready = true
    /**
     * Stays empty until onVideoUrl sets it, and setupPlayer loads nothing while it is empty.
     */
    private var videoUrl: String = ""

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(350648020)

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    override fun onViewTreeInflated() {
        super.onViewTreeInflated()
        // Must come before initViews, because updateFullscreenIcon assigns one of the two params
        // to the container and both would still be null otherwise.
        initLayoutParams()
        initViews()
        bindClickListeners()
        // If onVideoUrl has not run yet, videoUrl is empty and this call only registers the
        // listener.
        setupPlayer()
    }

    override fun onViewModelDetached() {
        // Stops playback before the base detach so the player does not keep running once the view
        // model is gone.
        player.stop()
        super.onViewModelDetached()
    }

    fun onPause() {
        // Compares with true so that a null isPlaying counts as not playing.
        if (player.isPlaying == true) {
            player.pause()
        }
    }

    fun onResume() {
        val playing = player.isPlaying
        // Resumes only when a player exists and reports an explicit false, so a null isPlaying
        // leaves it untouched.
        if (player.hasPlayer() && playing == false) {
            player.resume()
        }
    }

    private fun initViews() {
        updateMuteIcon()
        updateFullscreenIcon()
    }

    private fun initLayoutParams() {
        // 初始化默认的 LayoutParams。
        portraitLayoutParams = binding.videoContainer.layoutParams

        // Uses the same runtime class as the container's current params so the fullscreen params
        // have the type its parent expects. A class without an (int, int) constructor makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val layoutParamsClass = binding.videoContainer.layoutParams.javaClass
        val layoutParamsConstructor: Constructor<*> =
            layoutParamsClass.getDeclaredConstructor(Integer.TYPE, Integer.TYPE)
        // 初始化 fullscreenLayoutParams
        fullscreenLayoutParams = layoutParamsConstructor.newInstance(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ) as ViewGroup.LayoutParams
    }

    /**
     * click
     */
    private fun bindClickListeners() {
        binding.closeIcon.setOnThrottleClickListener(::handleClose, 1000)

        binding.muteIcon.setOnThrottleClickListener(::handleMuteClick, 1000)

        binding.fullScreenIcon.setOnThrottleClickListener(::handleFullscreenClick, 1000)
    }

    private fun handleClose(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.handle(1026014150)
    }

    private fun handleMuteClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val data = Variant.newMap()
        // Sends the current state, not the toggled one, and muted changes only when onMuteClicked
        // receives a value.
        data.set("is_mute", muted)
        viewModel.handle(966426974, data)
    }

    private fun handleFullscreenClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // On API 26 (Android 8.0) a tap sends nothing, so this button cannot enter fullscreen
        // there.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            val data = Variant.newMap()
            data.set("is_fullscreen", fullscreen)
            viewModel.handle(890859046, data)
        }
    }

    /**
     * player
     */
    private fun setupPlayer() {
        player.setListener(this)
        // Stops any running playback first, so a URL change starts from a stopped player.
        if (player.isPlaying == true) {
            // 停止播放
            player.stop()
        }

        // An empty URL skips loading and leaves the player stopped.
        if (!TextUtils.isEmpty(videoUrl)) {
            player.loadUrl(videoUrl)
            player.start()
        }
    }

    @VMProperty(name = 318670607)
    fun onMuteClicked(result: Variant) {
        muted = result.asBoolean()
        // Applies the view model's value to the player, then redraws the icon from the same flag.
        player.isMuted = muted
        updateMuteIcon()
    }

    @VMProperty(name = 868240636)
    fun onFullscreenClicked() {
        // Toggles the orientation: from SENSOR_LANDSCAPE it goes to SENSOR_PORTRAIT, and otherwise
        // to SENSOR_LANDSCAPE. On API 26 both branches set UNSPECIFIED, so isFullscreen() stays
        // false and the layout stays portrait.
        if (isFullscreen()) {
            activity.requestedOrientation =
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                else
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            activity.requestedOrientation =
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                else
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // For example, starting in portrait the request becomes SENSOR_LANDSCAPE, isFullscreen()
        // turns true, and the container gets the MATCH_PARENT by MATCH_PARENT params and the quit
        // icon.
        updateFullscreenIcon()
    }

    @VMProperty(name = 47779122)
    fun onCloseClicked() {
        activity.finish()
    }

    @VMProperty(name = 388837868)
    fun onVideoUrl(result: Variant) {
        videoUrl = result.asString()
        // Each new URL goes through setupPlayer, which stops current playback and starts the new
        // URL if it is non-empty.
        setupPlayer()
    }

    private fun updateMuteIcon() {
        if (muted) {
            binding.muteIcon.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_mute)
        } else {
            binding.muteIcon.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_sound)
        }
    }

    private fun updateFullscreenIcon() {
        with(binding) {
            if (isFullscreen()) {
                fullscreen = true
                fullScreenIcon.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen_quit)
                // The same two params objects are swapped each time and never copied, so the
                // portrait size comes back exactly.
                binding.videoContainer.layoutParams = fullscreenLayoutParams
            } else {
                fullscreen = false
                fullScreenIcon.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen)
                binding.videoContainer.layoutParams = portraitLayoutParams
            }
        }
    }

    private fun isFullscreen(): Boolean {
        // Reads the requested orientation, not the actual screen, so only a SENSOR_LANDSCAPE
        // request counts as fullscreen.
        return activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /**
     * Shows the loading overlay during buffering with the reload button hidden.
     */
    private fun startLoadingAnimation() {
        binding.loadingLayout.visible()
        binding.loadingLayout.ifVisible {
            binding.reloadButton.gone()
        }
    }

    private fun hideLoading() {
        binding.loadingLayout.gone()
        binding.reloadButton.gone()
    }

    override fun getTXCloudVideoView(): TXCloudVideoView = binding.videoView

    /**
     * Supplies the player through VodPlayerListener, and it is also the activity whose orientation
     * and finish() this view controls.
     */
    override fun getActivity(): Activity = mvvmActivity

    override fun onPlayEvent(event: Int, param: Bundle?) {
    }

    override fun onNetStatus(status: Bundle?) {
    }

    override fun onBufferingStart() {
        startLoadingAnimation()
    }

    override fun onBufferingEnd() {
        hideLoading()
    }

    override fun onSideEffect(sideEffect: VodSideEffect) {
    }

    override fun getRenderRotation(): Int {
        // renderRotation stays 0 in this class, so the player is given no rotation.
        return renderRotation
    }

    override fun isLoop(): Boolean {
        return ready
    }
}
