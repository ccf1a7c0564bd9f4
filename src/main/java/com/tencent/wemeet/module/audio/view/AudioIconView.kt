/*
 * A toolbar microphone control that shows either the mic button or a select-device entry,
 * depending on the connect mode its view model pushes. It turns clicks, volume keys,
 * record-permission grants and tip callbacks into numeric commands for that view model. While a
 * view model is attached, the view is subscribed to the default EventBus and owns a volume-key
 * observer; onViewModelDetached undoes both. The view model calls showBalloonTips to place a tip
 * bubble against the view, and the method returns whether it did.
 */
package com.tencent.wemeet.module.audio.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.audio.binding.AudioMicToolbarBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.event.ToolbarPermissionGrantedEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.meeting.inmeeting.VolumeKeyObserver
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "audio")
class AudioIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle), MVVMView<StatefulViewModel>, VolumeKeyObserver.VolumeListener {

    /**
     * The toolbar layout is inflated into this FrameLayout during construction, so its child views
     * already exist when onFinishInflate wires their listeners.
     */
    private val binding = AudioMicToolbarBinding.inflate(LayoutInflater.from(context), this)
    private var connectionHelper: VolumeKeyObserver? = null
    /**
     * The throttle window passed to both click listeners below.
     */
    private val throttleInterval = 1000

    override val viewModelType: Int get() = 446369922

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // This registration pairs with the unregister in onViewModelDetached. EventBus rejects
        // registering the same subscriber twice, so an attach must not repeat without a detach in
        // between.
        EventBus.getDefault().register(this)

        connectionHelper = VolumeKeyObserver(ActivityHelper.from(this))
        connectionHelper?.addListener(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
        connectionHelper?.release()
        connectionHelper = null
    }

    /**
     * toolbar赋予录音权限
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarPermissionGranted(event: ToolbarPermissionGrantedEvent) {
        if (isViewModelAttached()) {
            // Only the audio-recording permission is acted on; any other permission matches no
            // branch and does nothing.
            when (event.getPermission()) {
                Manifest.permission.RECORD_AUDIO -> {
                    getViewModel().handle(971356464)
                    // This first sends the same command as a mic tap, then sends a second command
                    // carrying true.
                    getViewModel().handle(200826344, Variant.CREATOR.ofBoolean(true))
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.normalMicLayout.setOnThrottleClickListener(throttleInterval) { _ ->
            if (!(getActivity() as InMeetingView2).isJoinPending) return@setOnThrottleClickListener
            getViewModel().handle(971356464)
        }

        binding.selectDeviceIcon.setOnThrottleClickListener(throttleInterval) { _ ->
            getViewModel().handle(945680941)
        }
    }

    @VMProperty(name = 785532298)
    fun handleAudioConnectMode(audioConnectMode: Int) {
        // Mode 0 shows the select-device layout and any other mode shows the plain mic layout, so
        // exactly one of the two is visible.
        if (audioConnectMode == 0) {
            binding.normalMicLayout.visibility = GONE
            binding.selectDeviceLayout.visibility = VISIBLE
        } else {
            binding.normalMicLayout.visibility = VISIBLE
            binding.selectDeviceLayout.visibility = GONE
        }
    }

    @VMProperty(name = 815175865)
    fun onMicViewSelfInfo(userInfo: Variant.Map) {
        // The mic button is drawn from the self-user map that the view model pushes.
        binding.micButton.setUser(userInfo)
    }

    @VMCall(name = 243044692)
    fun showBalloonTips(params: Variant.Map): Boolean {
        if (!ArrowTipsBubbleManager.shouldShowTips(this, params)) return false
        // Unlike the connection icon, this view refuses a tip whenever it sits in the toolbar,
        // whatever the tip type, and it also refuses one when hidden.
        if (ArrowTipsBubbleManager.isViewInToolbar(this) || !this.visible) return false

        // A tips_type of 25 centers the bubble above the view; any other value anchors it to the
        // top-start corner.
        val isNewTipsType = params.getInt("tips_type") == 25
        val gravity = if (isNewTipsType) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.START or Gravity.TOP
        val bubble = ArrowTipsBubbleManager.createToolbarBubble(
            params, { notifyViewModel(this) }, gravity = gravity
        )
        ArrowTipsBubbleManager.bindBubble(bubble, this)
        // Type 0 tips also get a 5 dp left margin and a 10 dp bottom margin, converted to pixels
        // for the screen density.
        if (params.getInt("tips_type") == 0) {
            ArrowTipsBubbleManager.updateBubbleSize(
                marginLeft = DensityUtil.dpToPx(5f),
                marginBottom = DensityUtil.dpToPx(10f)
            )
        }
        ArrowTipsBubbleManager.refreshOnBarsChange(context)
        return true
    }

    private fun notifyViewModel(audioIconView: AudioIconView) {
        // The bubble callback can fire after detach, so attachment is checked before the command
        // is sent.
        if (audioIconView.isViewModelAttached()) {
            audioIconView.getViewModel().handle(574785686)
        }
    }

    override fun onVolumeUp(params: Variant.Map) {
        // Volume events reach the view model only while one is attached, and they use different
        // command ids from the connection icon.
        if (isViewModelAttached()) {
            getViewModel().handle(332156936, params)
        }
    }

    override fun onVolumeDown(params: Variant.Map) {
        if (isViewModelAttached()) {
            getViewModel().handle(704406571, params)
        }
    }
}
