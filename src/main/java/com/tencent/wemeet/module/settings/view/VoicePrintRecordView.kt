/*
 * Runs a voice print recording screen as a ConstraintLayout that implements MVVMView. The view
 * model pushes state into the @VMProperty methods, which fill the recording sub-layout (labels,
 * timer, ripple, tip popup, moving guide arrows). When the finish UI arrives, they swap in the
 * finish sub-layout with a video player. Taps on the rerecord, exchange and record controls go
 * back to the view model as handle() actions in onClick. The binding is created in
 * onFinishInflate, so every other method needs inflation to have finished first. The view also
 * observes its host activity's lifecycle, passing pause and resume on to the player.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.animation.ValueAnimator
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.VoicePrintRecordBinding
import com.tencent.wemeet.module.settings.activity.SpeakerEnhanceSettingActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.sdk.view.visible
import com.tencent.wemeet.uikit.widget.popup.PopupTip
import android.widget.PopupWindow

@WemeetModule(name = "settings")
class VoicePrintRecordView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener, LifecycleObserver,
    MVVMView<StatefulViewModel> {

    override val viewModelType: Int get() = 1169917079

    /**
     * Assigned in onFinishInflate; touching it any earlier throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var binding: VoicePrintRecordBinding

    /**
     * Stays null until onRecordFinishUI builds it, so the lifecycle and window callbacks use safe
     * calls and do nothing while recording.
     */
    private var trailerPlayer: TrailerPlayerView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to child views that already exist after inflation; nothing is inflated here.
        binding = VoicePrintRecordBinding.bind(this)

        // The header's left button closes the whole host activity, not just this view.
        binding.headerView.setLeftClickListener {
            getActivity().finish()
        }

        // All six recording controls share this view as their click listener; onClick tells them
        // apart by view id, and the text and icon of each pair send the same action.
        binding.recording.rerecordText.setOnThrottleClickListener(this)
        binding.recording.rerecordIcon.setOnThrottleClickListener(this)
        binding.recording.exchangeIcon.setOnThrottleClickListener(this)
        binding.recording.exchangeText.setOnThrottleClickListener(this)
        binding.recording.recordActionText.setOnThrottleClickListener(this)
        binding.recording.recordActionIcon.setOnThrottleClickListener(this)

        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * Picks the arrow drawable pair: true sets the prepare arrows and false the recording arrows,
     * and both sides always change together.
     */
    fun showPrepareArrows(mirrorSelf: Boolean) {
        if (mirrorSelf) {
            binding.recording.arrowLeft.setImageResource(R.drawable.wm_voice_print_record_prepare_arrow_left)
            binding.recording.arrowRight.setImageResource(R.drawable.wm_voice_print_record_prepare_arrow_right)
        }
        else {
            binding.recording.arrowLeft.setImageResource(R.drawable.wm_voice_print_recording_arrow_left)
            binding.recording.arrowRight.setImageResource(R.drawable.wm_voice_print_recording_arrow_right)
        }
    }

    /**
     * 打开扬声器增强设置页面并结束当前页面
     */
    private fun openSpeakerEnhanceSetting() {
        // The activity is fetched once, so the same instance starts the settings page and is then
        // finished, leaving the new page open.
        val activity = getActivity()
        activity.startActivity(Intent(getActivity(), SpeakerEnhanceSettingActivity::class.java))
        activity.finish()
    }

    /**
     * Builds a new player each time it runs and wires it to the finish layout's player views; any
     * earlier player in the field is replaced, not reused.
     */
    private fun initVideoPlayer() {
        trailerPlayer = TrailerPlayerView().also {
            it.setLoadingView(binding.finish.playerBinding.trailerLoading)
            it.setContainer(binding.finish.playerBinding.rootLayout)
            it.setControlLayout(binding.finish.playerBinding.controlLayout)
            it.setCoverView(binding.finish.playerBinding.playerBackground)
            it.setVideoView(binding.finish.playerBinding.playerView)
            it.setPlayButton(binding.finish.playerBinding.trailerButton)
            it.setContext(getActivity())
        }
    }


    /**
     * 开启箭头移动动画
     */
    private fun startArrowAnimation() {
        // Detaches the listeners from any previous animator first, so an older animation no longer
        // moves the arrows once a new one starts.
        stopArrowAnimation()
        // 箭头动画移动起始点
        val top = binding.recording.exampleText.top + binding.recording.arrowLeft.height / 2
        val bottom = binding.recording.exampleText.bottom - binding.recording.arrowLeft.height / 2
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , ani , top = $top , bottom=$bottom", null,
            "unknown_file", "unknown_method", 0)
        // Runs linearly over 30 seconds, and every frame passes its current Int to
        // updateArrowMargin.
        valueAnimator = ValueAnimator.ofInt(top, bottom).apply {
            addUpdateListener(arrowUpdateListener)
            addListener(arrowAnimatorListener)
            duration = 30000
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * 停止箭头移动动画
     */
    private fun stopArrowAnimation() {
        // Only removes the two listeners, and the animator stays in valueAnimator; when no
        // animation was ever started, nothing happens.
        valueAnimator?.run {
            removeUpdateListener(arrowUpdateListener)
            removeListener(arrowAnimatorListener)
        }
    }

    /**
     * Holds the most recent arrow animator and is overwritten on each start.
     */
    var valueAnimator: ValueAnimator? = null

    private fun updateArrowMargin(it: ValueAnimator) {
        // Both arrows get the same top margin so they move in step; the cast to Int holds because
        // the animator is built with ofInt.
        binding.recording.arrowLeft.setMarginTop(it.animatedValue as Int)
        binding.recording.arrowRight.setMarginTop(it.animatedValue as Int)
    }

    private val arrowUpdateListener =
        ValueAnimator.AnimatorUpdateListener {
            updateArrowMargin(it)
        }

    /**
     * Added and removed together with arrowUpdateListener, so both are attached to the same
     * animator.
     */
    private val arrowAnimatorListener =
        VoicePrintRecordAnimatorListener(this)

    /**
     * True only while the button status is 1, and updated on every onRecordButtonUI call.
     */
    private var isRecording = false

    // 提示框
    private var tipsPopup: PopupTip? = null

    /**
     * 页面UI（文案、标题等）
     */
    @VMProperty(name = 1042267)
    fun onRecordUI(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)
        // Each label takes a string field from the map pushed by the view model.
        binding.headerView.setMiddleText(data.getString("VoicePrintRecordingRecordUIFields_kStringTitle"))
        binding.recording.exampleTextTitle.text = data.getString("VoicePrintRecordingRecordUIFields_kStringPrepareTitle")
        binding.recording.exchangeText.text = data.getString("VoicePrintRecordingRecordUIFields_kStringChangePrepare")
        binding.recording.rerecordText.text = data.getString("VoicePrintRecordingRecordUIFields_kStringReRecord")
    }

    /**
     * 录音按钮UI（状态、涟漪、提示等）
     */
    @VMProperty(name = 1031202)
    fun onRecordButtonUI(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)
        binding.recording.recordActionText.text = data.getString("VoicePrintRecordingRecordButtonUIFields_kStringTitle")

        // toolTips文案设置
        val map = data.copy()
        // post defers showTips to a later turn of the UI thread instead of showing the popup while
        // this update is still running.
        binding.recording.recordActionIcon.post {
            // 使用已复制的map
            showTips(map)
        }

        //录音动画相关
        val status = data.getInt("VoicePrintRecordingRecordButtonUIFields_kIntegerStatus")
        // Status 1 shows the ripple and 0 or 2 hide it; any other value leaves its visibility as
        // it was, because the when has no else branch.
        isRecording = status == 1
        binding.recording.rippleView.run {
            when (status) {
                0 -> {
                    gone()
                }
                1 -> { //录音中
                    visible()
                }
                2 -> {
                    gone()
                }
            }
        }
    }

    /**
     * 展示提示框toolTips文案
     */
    private fun showTips(map: Variant.Map) {
        // Any current popup is dismissed before a new one is made, so at most one tip is
        // referenced at a time; false only dismisses and clears.
        val tipsVisible = map.getBoolean("VoicePrintRecordingRecordButtonUIFields_kBooleanTipsVisible")
        val text = map.getString("VoicePrintRecordingRecordButtonUIFields_kStringTips")
        if (tipsVisible) {
            tipsPopup?.dismiss()
            tipsPopup = null
            PopupTip(context, Gravity.TOP, false).apply {
                tipsPopup = this
                autoDismissMillis = 3000
                popupText = text
                // Clears the reference when this popup closes, including after the 3000 ms
                // auto-dismiss, so later calls do not dismiss a popup that has already gone.
                dismissListener = PopupWindow.OnDismissListener {
                    tipsPopup = null
                }
                show(binding.recording.recordActionIcon)
            }
        } else {
            tipsPopup?.dismiss()
            tipsPopup = null
        }
    }

    /**
     * 录音结束界面相关文案（标题、内容、视频等）
     */
    @VMProperty(name = 932950)
    fun onRecordFinishUI(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)

        // Hides the recording layout and shows the finish layout; nothing in this view switches
        // back.
        binding.recording.root.gone()
        binding.finish.root.visible()
        // 标题文案
        binding.headerView.run {
            // The right header text becomes a blue link that opens speaker enhance settings and
            // closes this page.
            var colorStr = "#006FFF"
            setRightText(data.getString("VoicePrintRecordingRecordFinishUIFields_kStringBack"))
            setRightTextColor(colorStr.toColorOrDefault())
            // 点击右侧文字打开扬声器增强设置页面
            setRightTextClickLister { openSpeakerEnhanceSetting() }
            setRightImageGone(false)
            setRightTextImage(0)
            setRightTextSize(DensityUtil.dp2px(R.dimen.wm_voice_print_finish_right_text_size).toFloat())
        }
        // Runs before prepare, so trailerPlayer is non-null when the video URL is handed over.
        initVideoPlayer()
        // 播放地址
        trailerPlayer?.prepare(
            data.getString("VoicePrintRecordingRecordFinishUIFields_kStringVideoUrl"))

        with(data) {
            // The cover image goes into playerBackground, the same view given to the player as its
            // cover.
            ImageLoader.requestManagerForView(this@VoicePrintRecordView)
                .load(getString("VoicePrintRecordingRecordFinishUIFields_kStringVideoImageUrl")).into(
                    binding.finish.playerBinding.playerBackground)
            binding.finish.recordFinishText.setText(
                getString("VoicePrintRecordingRecordFinishUIFields_kStringContent"))
            binding.finish.playerTitle.text = getString("VoicePrintRecordingRecordFinishUIFields_kStringTitle")
        }
    }


    /**
     * Undoes the registration made in onFinishInflate, which happens only when the context is an
     * AppCompatActivity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Reaches a player only after the finish UI has arrived; during recording the player is
        // null.
        trailerPlayer?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trailerPlayer?.onResume()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passes the current activity to the player again whenever the view is reattached.
        trailerPlayer?.setContext(getActivity())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        trailerPlayer?.onDetachedFromWindow()
    }

    /**
     * 录音计时器
     */
    @VMProperty(name = 582875)
    fun onRecordTimer(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)
        binding.recording.timerText.also {
            it.text = data.getString("VoicePrintRecordingRecordTimerFields_kStringTimer")
            // The colour field carries no leading '#', so one is added here: a value of 7B818F
            // becomes #7B818F before parsing.
            it.setTextColor("#${data.getString("VoicePrintRecordingRecordTimerFields_kStringColor")}".toColorOrDefault())
        }
    }

    /**
     * 切换文案按钮是否可以点击
     */
    @VMProperty(name = 292430)
    fun onChangeCopyEnable(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)
        // Only the exchange text is toggled; the exchange icon keeps its enabled state.
        binding.recording.exchangeText.isEnabled = data.asBoolean()
    }

    /**
     * 处理错误，退出录音页面
     */
    @VMProperty(name = 454968)
    fun onProcessError(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)
        // Any value closes the page; the data is only logged.
        getActivity().finish()
    }

    /**
     * 是否需要开启或者停止引导箭头动画
     */
    @VMProperty(name = 605776)
    fun onQuoteAnimationBegin(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)
        // Starting is posted to run after this call returns, since startArrowAnimation reads view
        // positions and heights; stopping runs at once.
        if (data.asBoolean()) {
            post {
                startArrowAnimation()
            }
        }
        else {
            stopArrowAnimation()
        }
    }

    /**
     * 重新录制按钮是否可以点击
     */
    @VMProperty(name = 756592)
    fun onReRecordEnable(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)
        // Icon and text share the flag, but only the text also changes colour: #7B818F when
        // enabled and #BCC1CC when disabled.
        binding.recording.rerecordIcon.isEnabled = data.asBoolean()
        binding.recording.rerecordText.isEnabled = data.asBoolean()
        // 根据是否可点击设置文字颜色
        val color = if (data.asBoolean()) "#7B818F" else "#BCC1CC"
        binding.recording.rerecordText.setTextColor(color.toColorOrDefault())
    }

    /**
     * 实时文案显示
     */
    @VMProperty(name = 824448)
    fun onRecordCopywriting(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record , data=$data", null,
            "unknown_file", "unknown_method", 0)
        // Replaces the example text that the arrow animation range is measured against.
        binding.recording.exampleText.text = data.asString()
    }

    override fun onClick(v: View) {
        // Each text and icon pair maps to one view model action; ids not listed here are ignored.
        when (v.id) {
            R.id.tvRerecord, R.id.ivRerecord -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record ,Action_VoicePrintRecord_kReRecord", null,
                    "unknown_file", "unknown_method", 0)
                this@VoicePrintRecordView.getViewModel().handle(199995)
            }
            R.id.ivExchange, R.id.tvExchange -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record ,Action_VoicePrintRecord_kChangeCopywriting", null,
                    "unknown_file", "unknown_method", 0)
                this@VoicePrintRecordView.getViewModel().handle(662276)
            }
            R.id.tvRecordAction, R.id.ivRecordAction -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "voice_print_record ,Action_VoicePrintRecord_kRecord", null,
                    "unknown_file", "unknown_method", 0)
                this@VoicePrintRecordView.getViewModel()
                    .handle(781473)
            }
        }
    }
}
