/*
 * Hosts a warm-up screen that shows a picture, a video or a music stream, with a header bar, a
 * copy-code panel and an invite button, and relays user actions to an attached view model. The
 * view model pushes data in through the VMProperty setters and onStateChange, while clicks, back
 * presses and full-screen changes go back out through getViewModel().handle calls, each guarded by
 * isViewModelAttached except the click handlers. setMediaInfo picks a material type and hands it
 * to loadMedia, which swaps between the image view and the media player. Header and invite
 * visibility come from two flags that either applyFullScreen or onInviteButtonVisible can change.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.warmupmedia.R
import com.tencent.wemeet.module.warmupmedia.binding.WarmUpModeBinding
import com.tencent.wemeet.module.warmupmedia.util.isLandscape
import com.tencent.wemeet.module.warmupmedia.util.setVisibilityListener
import com.tencent.wemeet.module.warmupmedia.util.MediaUrlUtil
import com.tencent.wemeet.module.warmupmedia.util.WarmUpModel
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.visible
import java.net.URLDecoder

@WemeetModule(name = "warmup_media")
class WarmUpModeView : ConstraintLayout,MVVMStatefulView {

    private val binding: WarmUpModeBinding

    private var warmUpModel: WarmUpModel

    /**
     * This tracks only the flag passed to applyFullScreen. isTopFullScreen and isAnyFullScreen query
     * FullScreenUtils and the image view instead.
     */
    private var fullScreen = false
    /**
     * Set only by onInviteButtonVisible; combined with fullScreen in updateInviteVisibility.
     */
    private var inviteVisible = false

    /**
     * Created once on first use, so the header's right button keeps the same listener instance.
     */
    private val onWarmUpMediaViewFinishClickListener by lazy {
        OnClickListener {
            finishWarmUp()
        }
    }

    /**
     * Delegates with null attrs, so defStyleAttr falls back to 0 via the overloaded constructor.
     */
    constructor(context: Context) : this(context, null) {
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // When the context is not an AppCompatActivity, no system UI visibility listener is
        // installed and only the layout is inflated.
        val activity = context as? AppCompatActivity
        activity?.apply {
            window?.let {
                it.setVisibilityListener {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "addSystemUIVisibilityListener:$it", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
        binding = WarmUpModeBinding.inflate(LayoutInflater.from(context), this)
        // Stays NONE until setMediaInfo reaches loadMedia.
        warmUpModel = WarmUpModel.NONE
    }

    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata(377810521)
        }

    /**
     * Does nothing when no view model is attached, so a finish click before attachment is silently
     * dropped.
     */
    private fun finishWarmUp() {
        if (isViewModelAttached()) {
            getViewModel().handle(1025399)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.warmUpHeadView.apply {

            // Sets the header's initial look; the right and middle texts both start as the app
            // name until setUIData replaces them with the leave title and nav header title.
            setMiddleTextSize(DensityUtil.dp2px(R.dimen.wm_warm_up_title_text_size).toFloat())
            setLeftImageVisible(false)
            setMiddleTextColor(Color.parseColor("#FFFFFFFF"))
            setMiddleText(R.string.wm_wemeet_app_name)
            setRightTextImage(0)
            setRightTextColor(Color.parseColor("#FFFF3C33"))
            setRightText(R.string.wm_wemeet_app_name)
            setRightTextSize(DensityUtil.dp2px(R.dimen.wm_warm_up_title_right_text_size).toFloat())
            setRightClickListener(onWarmUpMediaViewFinishClickListener)
        }
        // The placeholder stays visible until setMediaInfo hides it.
        binding.defaultView.visible()
    }

    /**
     * Hides the header while full screen and re-evaluates the invite button.
     */
    internal fun applyFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
        binding.warmUpHeadView.setVisible(!fullScreen)
        updateInviteVisibility()
    }

    private fun updateInviteVisibility() {
        // The invite button and its divider line show only when invite is requested and the view
        // is not full screen. Both applyFullScreen and onInviteButtonVisible funnel through here, so
        // either change re-evaluates the same rule.
        val visible = !fullScreen && inviteVisible
        binding.infoBottomLine.setVisible(visible)
        binding.warmUpInviteBtn.setVisible(visible)
    }

    /**
     * No-op while detached; otherwise the flag is wrapped in a boolean Variant.
     */
    internal fun applyBooleanState(booleanVal: Boolean) {
        if (isViewModelAttached()) {
            val data = Variant.CREATOR.ofBoolean(booleanVal)
            getViewModel().handle(554738, data)
        }
    }

    /**
     * Sends the flag inside a map under a single key rather than as a bare boolean like
     * applyBooleanState.
     */
    internal fun applyFullScreenFlag(fullScreen: Boolean) {
        if (isViewModelAttached()) {
            getViewModel().handle(640156,
                Variant.CREATOR.newMap().also {
                    it["WarmupMediaImageSizeAdjustFields_kBooleanFullScreen"] = fullScreen
                })
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Listeners are wired only here, so they exist only once a view model is attached; the
        // invite click calls getViewModel without an attachment check.
        binding.warmUpMediaPlayerView.setFullScreenListener(ModeSwitchCallback(this))
        binding.warmUpImageView.setFullScreenListener(ModeSwitchListener(this))
        binding.warmUpImageView.setOnDataReportingListener(ModeCallback(this))
        binding.warmUpInviteBtn.setOnThrottleClickListener {
            getViewModel().handle(818024)
        }
    }

    /**
     * Landscape alone counts as top full screen.
     */
    private fun isTopFullScreen(): Boolean {
        return isLandscape()
    }

    /**
     * True in landscape or when the image view reports its own full-screen mode, e.g. portrait
     * with the image expanded.
     */
    private fun isAnyFullScreen(): Boolean {
        return isLandscape() ||
                binding.warmUpImageView.mFullScreen
    }

    private fun onVideoBackPressed() {
        binding.warmUpMediaPlayerView.onBackPressed()
    }

    private fun onImageBackPressed() {
        binding.warmUpImageView.onBackPressed()
    }

    /**
     * Every path returns true, so back presses are always consumed. Landscape routes to the media
     * player even if the picture is showing; portrait with an expanded image routes to the image
     * view; otherwise the warm-up is finished.
     */
    fun onBackPressed(): Boolean {
        if (isTopFullScreen()) {
            onVideoBackPressed()
            return true
        } else if (isAnyFullScreen()) {
            onImageBackPressed()
            return true
        }

        finishWarmUp()
        return true
    }

    /**
     * Each text key is optional and only updates its widget when present, so a partial map leaves
     * the other texts unchanged.
     */
    @VMProperty(name = 1026451)
    fun setUIData(params: Variant.Map) {
        if (params.has("WarmupMediaUiDataFields_kStringLeaveTitle")) {
            binding.warmUpHeadView.setRightText(params.getString("WarmupMediaUiDataFields_kStringLeaveTitle"))
        }
        if (params.has("WarmupMediaUiDataFields_kStringWarmupTitle")) {
            binding.warmUpTitle.text = params.getString("WarmupMediaUiDataFields_kStringWarmupTitle")
        }
        if (params.has("WarmupMediaUiDataFields_kStringNavHeaderTitle")) {
            binding.warmUpHeadView.setMiddleText(params.getString("WarmupMediaUiDataFields_kStringNavHeaderTitle"))
        }
        if (params.has("WarmupMediaUiDataFields_kStringInviteBtnText")) {
            binding.warmUpInviteBtn.setText(params.getString("WarmupMediaUiDataFields_kStringInviteBtnText"))
        }
        // The copy-code view gets a copy of the map, and the click listener is re-set on every
        // call, replacing the previous one.
        binding.copyCodeView.setUIData(params.copy())
        binding.copyCodeView.setCopyMeetingCodeClickListener { meetingCode ->
            val data = Variant.CREATOR.ofString(meetingCode)
            getViewModel().handle(549802, data)
        }
    }

    /**
     * Copies whatever string the view model sends to the system clipboard.
     */
    @VMProperty(name = 825677)
    fun onCopyMeetingCode(msg: String) {
        ClipboardHelper.copyText(context, msg)
    }

    @VMProperty(name = 492139)
    fun onCopyMeetingCodeButtonVisible(visible: Boolean) {
        binding.copyCodeView.setCopyMeetingCodeButtonVisible(visible)
    }

    @VMProperty(name = 660614)
    fun onInviteButtonVisible(visible: Boolean) {
        inviteVisible = visible
        updateInviteVisibility()
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)

        // Only 1 and 2 are acted on; any other state leaves the invite button as it is.
        val state = value.getInt("state")

        //缓冲
        if (state == 1) {
            // While progress shows, the button is disabled so it cannot be clicked again.
            binding.warmUpInviteBtn.setProgressEnable(true)
            binding.warmUpInviteBtn.isEnabled = false
        }

        //缓冲结束
        if (state == 2) {
            binding.warmUpInviteBtn.setProgressEnable(false)
            binding.warmUpInviteBtn.isEnabled = true
        }
    }

    @VMProperty(name = 264515)
    fun setMediaInfo(params: Variant.Map) {
        // All three URLs and the type are read unconditionally, even though each branch uses only
        // some of them.
        val streamUrl = params.getString("WarmupMediaMediaInfoFields_kStringStreamUrl")
        val imageUrl = params.getString("WarmupMediaMediaInfoFields_kStringImageUrl")
        val webUrl = params.getString("WarmupMediaMediaInfoFields_kStringWebUrl")
        val materialType = params.getInteger("WarmupMediaMediaInfoFields_kIntegerMaterialType").toInt()

        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "streamUrl: ${MediaUrlUtil.getUrlHost(streamUrl)} ${MediaUrlUtil.getUrlQuery(streamUrl)} " +
                    "webUrl:$webUrl ${MediaUrlUtil.getUrlHost(webUrl)} ${MediaUrlUtil.getUrlQuery(webUrl)}" +
                    "imageUrl:$imageUrl ${MediaUrlUtil.getUrlHost(imageUrl)} ${MediaUrlUtil.getUrlFileName(imageUrl)}" +
                    "materialType:$materialType",
            null, "unknown_file", "unknown_method", 0)

        // The placeholder is hidden before the type is checked, so an unknown type leaves neither
        // placeholder nor media visible.
        binding.defaultView.gone()

        when (materialType) {
            0 -> {
                loadMedia(webUrl, streamUrl, imageUrl, WarmUpModel.PICTURE)
            }

            1 -> {
                loadMedia(webUrl, streamUrl, imageUrl, WarmUpModel.VIDEO)
            }

            2 -> {
                // Music reads its own URL key and passes it as the stream URL, with imageUrl kept
                // as the still picture.
                val musicStreamUrl = params.getString("WarmupMediaMediaInfoFields_kStringMusicUrl")
                loadMedia(webUrl, musicStreamUrl, imageUrl, WarmUpModel.MUSIC)
            }
        }
    }

    /**
     * Only closes the screen when the context is an AppCompatActivity; otherwise nothing happens.
     */
    @VMProperty(name = 884902)
    fun dismissWarmupView() {
        (context as? AppCompatActivity)?.finish()
    }

    private fun loadMedia(webUrl: String, streamUrl: String, imageUrl: String, warmUpModel: WarmUpModel) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "media path:$streamUrl", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "image path:$imageUrl", null, "unknown_file", "unknown_method", 0)

        // Recorded before the branch, so it holds the requested model even if the else branch logs
        // it as unsupported.
        this.warmUpModel = warmUpModel

        when (warmUpModel) {
            WarmUpModel.PICTURE -> {
                binding.warmUpImageView.setUrl(imageUrl)
                // Stops and resets the player so video or music does not keep playing behind the
                // picture.
                binding.warmUpMediaPlayerView.stopAndReset()
                binding.warmUpImageView.visible()
                binding.warmUpMediaPlayerView.gone()
            }

            WarmUpModel.VIDEO -> {
                // Stream URLs are URL-decoded as UTF-8 before playback, e.g. "a%20b" becomes "a b"
                // and "+" becomes a space; a malformed % escape makes URLDecoder throw
                // IllegalArgumentException. Image URLs are passed undecoded.
                val decode = URLDecoder.decode(streamUrl, "UTF-8")
                binding.warmUpMediaPlayerView.setUrl(webUrl, decode)
                // The image view is only hidden here, not reset, so its last picture remains
                // loaded.
                binding.warmUpImageView.gone()
                binding.warmUpMediaPlayerView.visible()
            }

            WarmUpModel.MUSIC -> {
                val decode = URLDecoder.decode(streamUrl, "UTF-8")
                // isImageMode tells the player to show imageUrl alongside the audio stream.
                binding.warmUpMediaPlayerView.setUrl(webUrl, decode, imageUrl, isImageMode = true)
                binding.warmUpImageView.gone()
                binding.warmUpMediaPlayerView.visible()
            }

            else -> {
                // Reached for any WarmUpModel value other than the three handled, after
                // warmUpModel has already been updated.
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "not support", null, "unknown_file", "unknown_method", 0)
            }
        }

    }

}
