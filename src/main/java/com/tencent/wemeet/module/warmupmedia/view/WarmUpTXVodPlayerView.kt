/*
 * Shows warm-up media inside an activity, either as a looping video or as an image with the stream
 * loaded behind it, and routes user actions and player events to a view model. setUrl chooses the
 * source and drives a single VodPlayerImpl. That player answers through onSideEffect: Started
 * refreshes icons and layout and reports the URL, Paused hides the loading view, and Buffering
 * tears the player down and shows reload. Host lifecycle events pause and resume the player, and
 * the shared paused flag re-pauses playback that begins while the host is paused. Full screen
 * works in one of two ways: an orientation change, whose layout is then applied in
 * onConfigurationChanged, or an in-place swap of layout params.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.warmupmedia.R
import com.tencent.wemeet.module.warmupmedia.binding.WarmUpMediaPlayerViewBinding
import com.tencent.wemeet.module.warmupmedia.util.DataReportListener
import com.tencent.wemeet.module.warmupmedia.util.FullScreenListener
import com.tencent.wemeet.module.warmupmedia.util.isLandscape
import com.tencent.wemeet.module.warmupmedia.util.setImmersiveMode
import com.tencent.wemeet.module.warmupmedia.util.setOrientation
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.liteav.VodPlayerImpl
import com.tencent.wemeet.sdk.liteav.VodPlayerListener
import com.tencent.wemeet.sdk.liteav.VodSideEffect
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.ifGone
import com.tencent.wemeet.sdk.view.ifVisible
import com.tencent.wemeet.sdk.view.invisible
import com.tencent.wemeet.sdk.view.visible

/**
 * Lifecycle callbacks arrive only when the context is an AppCompatActivity, because init registers
 * the observer only in that case.
 */
@WemeetModule(name = "warmup_media")
class WarmUpTXVodPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver, VodPlayerListener, MVVMStatefulView {

    companion object {
        /**
         * Values of the "state" key read in onStateChange. Any other value is ignored there.
         */
        private const val STATE_UNKNOWN = -1
        private const val STATE_LOADING = 2
        private const val STATE_DONE_LOADING = 3
    }

    /**
     * Inflated with this view as parent at construction, so init and onFinishInflate can already
     * use the child views.
     */
    internal val binding: WarmUpMediaPlayerViewBinding =
        WarmUpMediaPlayerViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set to 0 in onCreate and returned to the player by getRenderRotation. Nothing else in this
     * class changes it.
     */
    private var renderRotation = 0
    /**
     * Flipped by the mute button and pushed to the player again on every load in setUrl, so a new
     * source keeps the user's choice.
     */
    private var muted = false
    /**
     * Both are captured in onCreate. The full-screen copy uses the same LayoutParams class as the
     * normal one, with MATCH_PARENT in both directions.
     */
    private var normalLayoutParams: ViewGroup.LayoutParams? = null
    private var fullScreenLayoutParams: ViewGroup.LayoutParams? = null
    /**
     * Last stream URL accepted by setUrl. It is used to skip duplicate loads and is passed again
     * by the reload button.
     */
    private var playUrl: String = ""
    /**
     * Starts true, so playback that begins before ON_RESUME is paused again by the Paused side
     * effect.
     */
    private var paused = true
    /**
     * Toggled only by the in-place image-mode path of onFullScreenClicked. Orientation-driven full
     * screen does not update it.
     */
    private var fullScreen = false
    private var fullScreenListener: FullScreenListener? = null
    private var stateMachine: VodPlayerImpl? = null
    /**
     * Exact URL last handed to loadUrl, either the stream or the web URL. startPlayback reports it
     * only when it is non-empty.
     */
    private var currentMediaUrl: String = ""
    internal var stateListener: DataReportListener? = null

    private var webUrl: String = ""
    private var imageUrl: String = ""
    private var imageMode: Boolean = false
    /**
     * Read only in onFullScreenClicked in image mode. The default of 1.0 selects the
     * rotate-to-landscape path, and any value below 1 selects the in-place layout swap.
     */
    internal var scale = 1.0f

    init {
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
        // One player for the whole life of the view. It calls back through VodPlayerListener:
        // onSideEffect, onPlayEvent, the buffering callbacks and the view getters.
        stateMachine = VodPlayerImpl().also { it.setListener(this) }
    }

    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata(322710859)
        }

    fun setFullScreenListener(listener: FullScreenListener) {
        fullScreenListener = listener
    }

    /**
     * Both buttons get their touch area expanded by 48, and all three buttons ignore repeat taps
     * within the 1000 throttle interval.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.ivFullScreen.expandTouchArea(48)
        binding.ivFullScreen.setOnThrottleClickListener({
            onFullScreenClicked(it)
        }, 1000)
        binding.ivMute.expandTouchArea(48)
        binding.ivMute.setOnThrottleClickListener(::onMuteClicked, 1000)
        binding.ivReLoad.setOnThrottleClickListener(::onReloadClicked, 1000)
    }

    /**
     * Does nothing until a player exists. In video mode it requests the opposite orientation and
     * tells the view model the target state. For example, a tap in portrait sets immersive mode,
     * requests landscape and sends true. The layout itself changes later, when
     * onConfigurationChanged calls updateFullScreenState.
     */
    private fun onFullScreenClicked(view: View) {
        if (stateMachine?.hasPlayer() != true) {
            return
        }

        // Read before any orientation request, so !isLandScape is the state being entered.
        val isLandScape = isLandscape()
        if (imageMode) {
            if (isLandscape()) {
                (context as? AppCompatActivity)?.let {
                    it.setImmersiveMode(false)
                }
                context.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                stateListener?.onVisibilityChanged(false)
            } else {
                // Example: with scale 0.5 and fullScreen false, a tap sets fullScreen to true,
                // applies the MATCH_PARENT params and shows the quit icon. The next tap restores
                // the normal params.
                if (scale < 1) {
                    fullScreen = !fullScreen
                    (context as? AppCompatActivity)?.let { it.setImmersiveMode(fullScreen) }
                    // The params are captured here before any are swapped in, so the captured ones
                    // are still the normal layout.
                    if (normalLayoutParams == null) onCreate()
                    if (fullScreen) {
                        fullScreenLayoutParams?.let { layoutParams = it }
                        binding.ivFullScreen.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen_quit)
                    } else {
                        normalLayoutParams?.let { layoutParams = it }
                        binding.ivFullScreen.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen)
                    }
                    stateListener?.onVisibilityChanged(fullScreen)
                    fullScreenListener?.onFullScreenChanged(fullScreen)
                } else {
                    (context as? AppCompatActivity)?.let { it.setImmersiveMode(true) }
                    context.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    stateListener?.onVisibilityChanged(true)
                }
            }
        } else {
            (context as? AppCompatActivity)?.let { it.setImmersiveMode(!isLandScape) }
            if (isLandScape){
                context.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            }else{
                context.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            }
            if (isViewModelAttached()) {
                val map = Variant.newMap()
                map.set("WarmupMediaVideoPlayerVideoSizeAdjustFields_kBooleanFullScreen", !isLandScape)
                viewModel.handle(249501, map)
            }
        }
    }

    /**
     * Ignored without a player. Otherwise it applies the new mute state to the player and the
     * icon, then reports it to the view model.
     */
    private fun onMuteClicked(view: View) {
        if (stateMachine?.hasPlayer() != true) {
            return
        }
        muted = !muted
        stateMachine?.isMuted = muted
        updateMuteIcon()
        if (isViewModelAttached()) {
            val map = Variant.newMap()
            map.set("WarmupMediaVideoPlayerVolumeAdjustFields_kBooleanMute", muted)
            viewModel.handle(1044672, map)
        }
    }

    /**
     * Passes no image flag, so reload runs in video mode and, because of isForce, loads the stored
     * web URL instead of the stream URL.
     */
    private fun onReloadClicked(view: View) {
        setUrl(webUrl, playUrl, isForce = true)
    }

    /**
     * Each label changes only when its key is present, so a partial map leaves the other text as
     * it was.
     */
    @VMProperty(name = 978546)
    fun setUIData(data: Variant.Map) {
        if (data.has("WarmupMediaVideoPlayerUiDataFields_kStringReloadContent")){
            binding.ivReLoad.text = data.getString("WarmupMediaVideoPlayerUiDataFields_kStringReloadContent")
        }
        if (data.has("WarmupMediaVideoPlayerUiDataFields_kStringLoadingContent")){
            binding.loadingContent.text = data.getString("WarmupMediaVideoPlayerUiDataFields_kStringLoadingContent")
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, value.toString(), null, "unknown_file", "unknown_method", 0)

        // State changes are acted on only when hosted by an AppCompatActivity. Unknown state means
        // the load failed, so the reload button is shown.
        if (context is AppCompatActivity) {
            when (value.getInt("state")) {
                STATE_LOADING -> {
                    startLoadingAnimation()
                }
                STATE_DONE_LOADING -> {
                    hideLoadingView()
                }
                STATE_UNKNOWN -> {
                    hideLoadingView()
                    binding.ivReLoad.visible()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "SCREEN_ORIENTATION_USER:true", null, "unknown_file", "unknown_method", 0)
        }
        // After a rotation, the layout params and icon follow the new orientation.
        updateFullScreenState()
    }

    /**
     * Goes through the same click listener as a tap, so the throttle and the player check both
     * apply.
     */
    fun onBackPressed() {
        binding.ivFullScreen.performClick()
    }

    /**
     * Also called directly from onFullScreenClicked and updateFullScreenState when ON_CREATE ran
     * before the view had params. Reflection finds the (int, int) constructor of the actual params
     * class so the full-screen params match the parent's type. If that fails, the exception is
     * only printed and fullScreenLayoutParams keeps its previous value, which every use guards
     * with ?.let.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "LifecycleWindow :onCreate", null, "unknown_file", "unknown_method", 0)
        renderRotation = 0

        normalLayoutParams = layoutParams
        try {
            val constructor = layoutParams.javaClass.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            fullScreenLayoutParams = constructor.newInstance(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unless forced, an existing player skips reloading. Image mode skips when the stream URL is
     * unchanged. Video mode skips when either URL matches the stored one, for example a new stream
     * URL with the same web URL still returns. If both URLs are empty, only the image mode and
     * image update, and the stored URLs and player are left untouched.
     */
    fun setUrl(
        webUrl: String,
        streamUrl: String,
        imageUrl: String = "",
        isForce: Boolean = false,
        isImageMode: Boolean = false,
    ) {
        if (!isForce) {
            if (stateMachine?.hasPlayer() == true) {
                if (isImageMode) {
                    if (streamUrl == playUrl) {
                        return
                    }
                } else {
                    if (streamUrl == playUrl || webUrl == this@WarmUpTXVodPlayerView.webUrl) {
                        return
                    }
                }
            } else {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "streamUrl:${streamUrl} isForce:${isForce} mPlayUrl:${playUrl} isValid:${stateMachine?.hasPlayer() == false}",
                    null, "unknown_file", "unknown_method", 0
                )
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "streamUrl :${streamUrl} isForce: ${isForce}", null, "unknown_file", "unknown_method", 0)
        }
        // Set before the empty-URL check, so an image-only call still switches the mode used by
        // the full-screen button.
        this.imageMode = isImageMode
        if (isImageMode) {
            this.imageUrl = imageUrl
            ImageLoader.requestManagerForContext(context)
                .asBitmap()
                .fitCenter()
                .placeholder(R.color.wm_warmup_media_materials_bg)
                .error(R.drawable.wm_warm_up_model_bg)
                .load(this.imageUrl)
                .into(WarmUpBitmapTarget(this@WarmUpTXVodPlayerView, binding.ivWarmUpImageView))
        }
        // The old source is stopped and reset before the stored URLs are overwritten and the new
        // source is loaded.
        if (streamUrl.isNotEmpty() || webUrl.isNotEmpty()) {
            startLoadingAnimation()
            if (stateMachine?.hasPlayer() == true) {
                stopAndReset()
            }
            this.playUrl = streamUrl
            this.webUrl = webUrl
            // The stream URL is still loaded, but the video surface stays invisible behind the
            // image.
            if (imageMode) {
                binding.ivWarmUpImageView.visible()
                binding.txCVodVideoView.invisible()
                currentMediaUrl = playUrl
                stateMachine?.loadUrl(playUrl)
            } else {
                binding.ivWarmUpImageView.invisible()
                binding.txCVodVideoView.visible()
                // Forced loads, which reload makes, use the web URL. Normal loads use the stream
                // URL, so setUrl("w", "s") plays "s" and a reload plays "w".
                if (isForce) {
                    currentMediaUrl = this.webUrl
                    stateMachine?.loadUrl(this.webUrl)
                } else {
                    currentMediaUrl = playUrl
                    stateMachine?.loadUrl(playUrl)
                }
            }
            // Mute state is applied after loadUrl and before start, so the new source starts with
            // the user's mute choice.
            stateMachine?.isMuted = muted
            stateMachine?.start()
        }
    }

    /**
     * Stops the player, releases the video surface, then unregisters so no further lifecycle
     * events reach this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "LifecycleWindow :onDestroy", null, "unknown_file", "unknown_method", 0)
        stopAndReset()
        binding.txCVodVideoView.onDestroy()
        (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)
    }

    /**
     * Stop followed by reset. It runs before each new load, after a play error and on destroy.
     */
    fun stopAndReset() {
        stateMachine?.stop()
        stateMachine?.reset()
    }

    /**
     * Also lets the screen turn off again. The paused flag makes any playback that begins later
     * pause itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stateMachine?.pause()
        (context as? AppCompatActivity)?.window?.clearFlags(FLAG_KEEP_SCREEN_ON)
        paused = true
    }

    /**
     * Same pause as onPause, but the keep-screen-on flag is left as it is.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stateMachine?.pause()
        paused = true
    }

    /**
     * The flag is cleared before resume, so a Paused side effect arriving now keeps playing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        paused = false
        stateMachine?.resume()
        (context as? AppCompatActivity)?.window?.addFlags(FLAG_KEEP_SCREEN_ON)
    }

    private fun updateMuteIcon() {
        if (muted) {
            binding.ivMute.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_mute)
        } else {
            binding.ivMute.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_sound)
        }
    }

    /**
     * Orientation alone decides the layout here: landscape applies the full-screen params and
     * portrait the normal ones. The listener receives the landscape flag.
     */
    private fun updateFullScreenState() {
        val isLandscape = isLandscape()
        if (normalLayoutParams == null) {
            // ON_CREATE may have run before the view had layout params; take them now.
            onCreate()
        }
        if (isLandscape) {
            fullScreenLayoutParams?.let { layoutParams = it }
            binding.ivFullScreen.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen_quit)
        } else {
            normalLayoutParams?.let { layoutParams = it }
            binding.ivFullScreen.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen)
        }
        fullScreenListener?.onFullScreenChanged(isLandscape)
    }


    /**
     * Runs on the Started side effect (the player has been asked to play). It refreshes the icons and layout for the current
     * orientation and reports the playing URL. It always returns true.
     */
    private fun startPlayback(): Boolean {
        updateMuteIcon()
        updateFullScreenState()
        startLoadingAnimation()
        if (isViewModelAttached()) {
            currentMediaUrl.takeIf { it.isNotEmpty() }?.let {
                val map = Variant.ofMap()
                map.set("WarmupMediaVideoPlayerVideoInfoFields_kStringWarmupVideoUrl", it)
                viewModel.handle(595240, map)
            }
        }
        (context as? AppCompatActivity)?.window?.addFlags(FLAG_KEEP_SCREEN_ON)
        return true
    }

    /**
     * The reload button is hidden only once the loading view is actually visible, so the two never
     * show together.
     */
    private fun startLoadingAnimation() {
        binding.mllLoadingView.visible()
        binding.mllLoadingView.ifVisible {
            binding.ivReLoad.gone()
        }
    }

    private fun hideLoadingView() {
        binding.mllLoadingView.gone()
        binding.ivReLoad.gone()
    }

    /**
     * If this view is gone when its window visibility changes, playback is paused. Nothing here
     * resumes it.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        ifGone {
            stateMachine?.pause()
        }
    }

    override fun getTXCloudVideoView(): TXCloudVideoView {
        return binding.txCVodVideoView
    }

    /**
     * The cast throws if the context is not an Activity.
     */
    override fun getActivity(): Activity {
        return context as Activity
    }

    /**
     * Only the event id is forwarded. The Bundle parameter is not used.
     */
    override fun onPlayEvent(event: Int, param: Bundle?) {
        if (isViewModelAttached()) {
            val map = Variant.ofMap()
            map.set("WarmupMediaVideoPlayerCallFuncSDKPlayEventFields_kIntegerEventId", event)
            viewModel.handle(876506, map)
        }
    }

    /**
     * The whole status bundle is converted and sent, but only when a view model is attached and
     * the bundle is non-null.
     */
    override fun onNetStatus(status: Bundle?) {
        if (isViewModelAttached() && status != null) {
            viewModel.handle(923034, status.toVariant())
        }
    }

    override fun onSideEffect(sideEffect: VodSideEffect) {
        when (sideEffect) {
            VodSideEffect.Paused -> {
                hideLoadingView()
                binding.txCVodVideoView.setBackgroundResource(android.R.color.black)
                // Playback has begun (VodPlayerImpl reports it as Paused); it is paused again if the
                // host is currently paused.
                if (paused){
                    stateMachine?.pause()
                }
            }
            // These side effects need no view change here.
            VodSideEffect.Reset -> {
            }
            VodSideEffect.Completed -> {
            }
            VodSideEffect.Buffering -> {
                // A play error (VodPlayerImpl reports it as Buffering) tears the player down and
                // offers the reload button.
                stopAndReset()
                hideLoadingView()
                binding.ivReLoad.visible()
            }
            VodSideEffect.Started -> {
                startPlayback()
            }
            VodSideEffect.Idle -> {
            }
            VodSideEffect.Playing -> {
            }
            VodSideEffect.Error -> {
            }
            VodSideEffect.Stopped -> {
            }
            VodSideEffect.Loading -> {
            }
        }
    }

    /**
     * Buffering start and end toggle the loading view, whose visibility also hides reload.
     */
    override fun onBufferingStart() {
        startLoadingAnimation()
    }

    override fun onBufferingEnd() {
        hideLoadingView()
    }

    override fun getRenderRotation(): Int {
        return renderRotation
    }

    /**
     * Reported to the player as always looping.
     */
    override fun isLoop(): Boolean = true
}
