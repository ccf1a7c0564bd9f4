/*
 * A toolbar button that shows whether audio is connected and forwards taps, volume keys and tip
 * callbacks to its view model as numeric commands. The view model pushes the connect mode into
 * handleAudioConnectMode, which swaps the icon and label and, through the shared action field,
 * picks the command the next tap sends. A volume-key observer exists only between
 * onViewModelAttached and onViewModelDetached, and each volume callback checks that a view model
 * is attached before sending anything. The view model calls showBalloonTips to anchor a tip bubble
 * to this view, and the method returns whether a bubble was shown.
 */
package com.tencent.wemeet.module.audio.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.audio.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.VolumeKeyObserver
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "audio")
class AudioConnectionIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle), MVVMView<StatefulViewModel>, VolumeKeyObserver.VolumeListener {

    private var connectionHelper: VolumeKeyObserver? = null
    /**
     * The command sent on a tap. It starts equal to the non-zero-mode value and is rewritten on
     * every connect-mode update.
     */
    private var action = 883328063

    override val viewModelType: Int get() = 816990962

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The throttled listener reads action when the click happens, so it sends whatever command
        // the latest mode update set.
        setOnThrottleClickListener {
            getViewModel().handle(action)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // A new observer is created on each attach and released on detach, so each attach/detach
        // pair owns one observer.
        connectionHelper = VolumeKeyObserver(ActivityHelper.from(this))
        connectionHelper?.addListener(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        connectionHelper?.release()
        connectionHelper = null
    }

    override fun onVolumeUp(params: Variant.Map) {
        if (isViewModelAttached()) {
            getViewModel().handle(429231492, params)
        }
    }

    override fun onVolumeDown(params: Variant.Map) {
        if (isViewModelAttached()) {
            getViewModel().handle(581165090, params)
        }
    }

    @VMProperty(name = 529150160)
    fun handleAudioConnectMode(audioConnectMode: Int) {
        val audioIconView: ImageView = findViewById(R.id.btnInMeetingMicSelectDevice)
        val audioText: TextView = findViewById(R.id.tvInMeetingMicSelectDevice)
        // Mode 0 shows the audio-on icon with the select-device text. Any other value, including
        // ones the view doesn't know, shows the disconnect icon and text.
        if (audioConnectMode == 0) {
            audioIconView.setImageDrawable(context.getDrawable(R.drawable.wm_toolbar_icon_audio_on))
            audioText.text = context.getString(R.string.wm_in_meeting_select_device_icon_text)
            action = 838922704
        } else {
            audioIconView.setImageDrawable(context.getDrawable(R.drawable.wm_toolbar_icon_audio_off))
            audioText.text = context.getString(R.string.wm_in_meeting_bottom_panel_more_disconnect_audio)
            action = 883328063
        }
    }

    @VMCall(name = 391308665)
    fun showBalloonTips(params: Variant.Map): Boolean {
        if (!ArrowTipsBubbleManager.shouldShowTips(this, params)) return false
        val isNewTipsType = params.has("tips_type") &&
                params.getInt("tips_type") == 24
        // This reads as (not type 24 and in the toolbar) or hidden. A hidden view shows no tip,
        // while a type 24 tip may still show when the view sits in the toolbar.
        if (!isNewTipsType && ArrowTipsBubbleManager.isViewInToolbar(this) || !this.visible) return false

        // Type 24 tips are centered above the view; other types anchor to its top-start corner.
        val gravity = if (isNewTipsType) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.START or Gravity.TOP
        val bubble = ArrowTipsBubbleManager.createToolbarBubble(
            params, { notifyViewModel(this) }, gravity = gravity
        )
        ArrowTipsBubbleManager.bindBubble(bubble, this)
        ArrowTipsBubbleManager.refreshOnBarsChange(context)
        return true
    }

    /**
     * This runs later from the bubble callback, so it checks attachment again; a callback that
     * fires after detach sends nothing.
     */
    private fun notifyViewModel(audioConnectionIconView: AudioConnectionIconView) {
        if (audioConnectionIconView.isViewModelAttached()) {
            audioConnectionIconView.getViewModel().handle(1054808064)
        }
    }
}
