/*
 * Runs the top bar of the in-meeting screen: meeting code and password, elapsed time, participant
 * count, and the exit, audio-output and camera-switch buttons. The view model pushes state into
 * the @VMProperty methods. Taps go back to it as numeric actions through viewModel.handle, but
 * only after activate() has set active. Choosing an audio output opens a SpeakerSelectDialog, and
 * tip bubbles are kept in fields so that a newer bubble replaces an older one. Most clicks also
 * post a ViewClickEvent on the default EventBus, and a fast run of taps on the bar can post an
 * XcastTipsEvent.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.os.Trace
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.util.ActivityHelper
import com.tencent.wemeet.sdk.base.widget.dialog.SpeakerSelectDialog
import com.tencent.wemeet.sdk.binding.InMeetingTopPanelBinding
import com.tencent.wemeet.sdk.event.ViewClickEvent
import com.tencent.wemeet.sdk.event.XcastTipsEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout
import com.tencent.wemeet.sdk.uikit.bubble.ArrowTipsBubble
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.view.setVisible
import org.greenrobot.eventbus.EventBus

/**
 * Acts as a MVVM view of view-model type 20, and as the click listener for itself and several of
 * its children.
 */
@WemeetModule(name = "app")
class InMeetingTopPanel(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Receives exit-button taps. Without a callback set, an exit tap only posts a ViewClickEvent.
     */
    interface ExitCallback {
        fun onExitClicked()
    }

    companion object {
        /**
         * Largest gap in uptime milliseconds between two bar taps for them to count as one run.
         */
        private const val SINGLE_CLICK_THRESHOLD = 400L

        // Number of quick taps on the title bar that fires the xcast tips event
        private val clickCountThreshold = if ("publish_release" == "publish_release") 12 else 6
    }

    /**
     * Inflates the layout with this panel as parent, so the children are attached here.
     */
    private val binding = InMeetingTopPanelBinding.inflate(LayoutInflater.from(context), this)

    private var callback: ExitCallback? = null
    /**
     * Together with clickCount, this tracks the current run of quick taps for the XcastTipsEvent.
     */
    private var lastClickTime: Long = 0L
    private var clickCount = 0
    /**
     * Set by onXcastTipsEnable. While it is false, a run of taps never posts the event.
     */
    private var xcastTipsEnabled = false
    /**
     * Stays false until activate(). Until then, taps and dialog choices send nothing to the view
     * model.
     */
    private var active = false

    // 设备切换
    private var speakerDialog: SpeakerSelectDialog? = null
    /**
     * Holds the latest map from bindShowSpeakerHowlingTip, replaced on each call.
     */
    private var speakerHowlingTipParams: Variant.Map = Variant.newMap()

    /**
     * Holds the meeting-info tip from showMeetingTip, which dismissTip dismisses and clears.
     */
    private var bubbleTip: ArrowTipsBubble? = null
    private var howlingTipBubble: ArrowTipsBubble? = null

    /**
     * Starts as a no-op. bindFormattedMeetingCode passes the code to it only while the code view
     * is visible.
     */
    private var meetingCodeBlockTextFormatter: (String) -> Unit = {}
    /**
     * Stays empty until bindUiData runs, so hiding the code before then shows an empty text.
     */
    private var hiddenMeetingCodeContent = ""

    init {
        // Only the panel itself is excluded from accessibility; its buttons keep their own content
        // descriptions.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        binding.tvInMeetingMeetingCode.setOnClickListener(this)
        // 2: speaker
        setAudioOutputIcon(2)
        binding.btnInMeetingExit.setOnClickListener(this)
        binding.btnInMeetingHandFree.setOnClickListener(this)
        binding.btnInMeetingHandFree.expandTouchArea()
        // Clicks are throttled to one per 1000 ms. Action 9 is sent only when active, but the
        // ViewClickEvent is posted either way.
        binding.btnInMeetingCameraSwitch.setOnThrottleClickListener(1000) {
            if (active) {
                viewModel.handle(9)
            }
            EventBus.getDefault().post(ViewClickEvent())
        }
        binding.btnInMeetingCameraSwitch.expandTouchArea()
        binding.meetingInfoPanel.setOnClickListener(this)
        setupWindowInsets()
        // The panel also listens to its own clicks, and onClick tells the sources apart by view
        // id.
        setOnClickListener(this)
    }

    fun getBinding(): InMeetingTopPanelBinding = binding

    fun setCallback(cb: ExitCallback) {
        this.callback = cb
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(this, this::applyWindowInsets)
    }

    /**
     * Pads left, top and right by the system window insets so content stays clear of bars and
     * cutouts. Bottom padding is forced to 0.
     */
    private fun applyWindowInsets(v: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        if (insets != null && v != null) {
            v.setPadding(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                0
            )
        }
        // Returns the insets unconsumed, so they continue to be dispatched as usual.
        return insets
    }

    @VMProperty(name = 260216)
    fun onBindSwitchFontCamera(checked: Boolean) {
        binding.btnInMeetingCameraSwitch.contentDescription =
            context.getString(if (checked) R.string.wm_abt_in_meeting_top_switch_back_camera else R.string.wm_abt_in_meeting_top_switch_front_camera)
    }

    @VMProperty(name = 260230)
    fun onBindPasswordShown(password: String) {
        // An empty password leaves tvPassword unchanged instead of hiding it.
        if (password.isNotEmpty()) {
            binding.tvPassword.visibility = View.VISIBLE
            binding.tvPassword.text = password
        }
    }

    @VMProperty(name = 260236)
    fun onBindHidePasswordAndMeetingCode(hide: Boolean) {
        // The code is hidden even when hide is false if no code text has been bound yet. For
        // example, false arriving before bindFormattedMeetingCode still shows
        // hiddenMeetingCodeContent.
        if (hide || binding.tvInMeetingMeetingCode.text.isEmpty()) {
            binding.tvPassword.visibility = View.GONE
            binding.tvInMeetingMeetingCode.visibility = View.GONE
            binding.tvInMeetingMeetingHideContent.visibility = View.VISIBLE
            binding.tvInMeetingMeetingHideContent.text = hiddenMeetingCodeContent
        } else {
            binding.tvPassword.visibility = View.VISIBLE
            binding.tvInMeetingMeetingCode.visibility = View.VISIBLE
            binding.tvInMeetingMeetingHideContent.visibility = View.GONE
        }
    }

    @VMProperty(name = 260219)
    fun onBindAudioSelect(data: Variant.Map) {
        LogTag.DEFAULT.info { " $data " }
        // Maps the values to showSpeakerSelect: headset_name becomes the headset row and
        // speaker_name the speaker row.
        val bluetooth: String = data.getString("bluetooth_name")
        val earPhone = data.getString("earphone_name")
        val speakerPhone = data.getString("headset_name")
        val picked = data.getString("speaker_name")
        val currentDevice = data.getInt("current_device")
        showSpeakerSelect(
            bluetooth, speakerPhone, picked, earPhone,
            currentDevice.toInt()
        )
    }

    @VMProperty(name = 260220)
    fun onAudioOutputDeviceRefresh(mode: String) {
        LogTag.DEFAULT.info { " " }
        // A refresh closes any open selector. A new one opens only on the next onBindAudioSelect.
        if (speakerDialog?.isShowing == true) {
            speakerDialog!!.dismiss()
        }
    }

    // Device values: 1 earphone, 2 speaker, 3 headset, 4 bluetooth
    private fun showSpeakerSelect(
        bluetooth: String,
        speakerPhone: String,
        picked: String,
        earPhone: String,
        currentDevice: Int
    ) {
        // Any open dialog is dismissed first so only one dialog exists. Its dismiss listener
        // clears speakerDialog only while the field still holds that dialog.
        if (speakerDialog?.isShowing == true) {
            speakerDialog!!.dismiss()
        }
        if (this.context == null) {
            LogTag.DEFAULT.info { "start activity finished" }
            return
        }
        val dialog = SpeakerSelectDialog(context, R.style.WMWemeetCustomDialogV2)
        speakerDialog = dialog
        dialog.setOnDismissListener {
            if (speakerDialog === dialog) speakerDialog = null
        }
        dialog.setCanceledOnTouchOutside(true)
        // A row is marked current when currentDevice equals its number. Choosing it closes the
        // dialog and sends action 8 with that number, for example bluetooth sends 4.
        dialog.setBluetooth(
            bluetooth,
            currentDevice == 4
        ) { _, _ ->
            speakerDialog!!.dismiss()
            if (active) {
                viewModel.handle(8, Variant.ofInt(4))
            }
        }

        dialog.setHeadset(
            speakerPhone,
            currentDevice == 3
        ) { _, _ ->
            speakerDialog!!.dismiss()
            if (active) {
                viewModel.handle(8, Variant.ofInt(3))
            }
        }

        dialog.setEarphone(
            earPhone,
            currentDevice == 1
        ) { _, _ ->
            speakerDialog!!.dismiss()
            if (active) {
                viewModel.handle(8, Variant.ofInt(1))
            }
        }

        dialog.setSpeaker(
            picked,
            currentDevice == 2
        ) { _, _ ->
            speakerDialog!!.dismiss()
            if (active) {
                viewModel.handle(8, Variant.ofInt(2))
            }
        }

        dialog.show()
    }

    fun activate() {
        active = true
    }

    private fun showHowlingTip() {
        // Defers the bubble until ImmersiveBarsLayout reports the panel idle, so it is not
        // anchored while the bars are changing.
        ImmersiveBarsLayout.runWhenIdle(this@InMeetingTopPanel) {
            this@InMeetingTopPanel.showHowlingTipBubble(this@InMeetingTopPanel)
        }

    }

    private fun showHowlingTipBubble(panel: InMeetingTopPanel) {
        // Removes any earlier howling bubble so that only one points at the hand-free button.
        panel.howlingTipBubble?.dismiss()
        val bubbleTipsView = ArrowTipsBubble(context, Gravity.BOTTOM)
        val tipText = context.getString(R.string.wm_in_meeting_bottom_panel_howling_detect_speaker)
        bubbleTipsView.text = tipText
        bubbleTipsView.onDismissListener = PopupWindow.OnDismissListener {
            // Clears the field only if it still holds this bubble, so dismissing an old bubble
            // does not drop a newer one.
            if (panel.howlingTipBubble === bubbleTipsView) panel.howlingTipBubble = null
        }
        bubbleTipsView.show(
            panel.activity,
            panel.binding.btnInMeetingHandFree
        )
        panel.howlingTipBubble = bubbleTipsView
    }

    private fun setAudioOutputIcon(value: Int) {
        val resId: Int
        val speak: String?

        when (value) {
            1 -> {
                resId = R.drawable.wm_btn_selector_panel_hand_free_off
                speak = context.getString(R.string.wm_abt_in_meeting_top_switch_speaker_hand_free_off)
            }

            2 -> {
                resId = R.drawable.wm_btn_selector_panel_hand_free_on
                speak = context.getString(R.string.wm_abt_in_meeting_top_switch_speaker_hand_free_on)
            }

            3 -> {
                resId = R.drawable.wm_btn_selector_panel_head_phone
                speak = context.getString(R.string.wm_abt_in_meeting_top_switch_speaker_head_phone)
            }

            4 -> {
                resId = R.drawable.wm_btn_selector_panel_bluetooth
                speak = context.getString(R.string.wm_abt_in_meeting_top_switch_speaker_bluetooth)
            }

            else -> {
                // An unknown value clears the image, because resource 0 sets no drawable, and
                // leaves the old content description in place.
                resId = 0
                speak = null
            }
        }
        speak?.let { binding.btnInMeetingHandFree.contentDescription = it }
        binding.btnInMeetingHandFree.setImageResource(resId)
    }

    @VMProperty(name = 260203)
    fun bindFormattedMeetingCode(formattedCode: String) {
        binding.tvInMeetingMeetingCode.text = formattedCode

        // While the code view is hidden, the text is still stored but the formatter is not called.
        if (binding.tvInMeetingMeetingCode.visibility == View.VISIBLE) {
            meetingCodeBlockTextFormatter(formattedCode)
        }
    }

    @VMProperty(name = 260205)
    fun bindUiData(uiData: Variant.Map) {
        // Kept so that onBindHidePasswordAndMeetingCode can show it later, when the code gets
        // hidden.
        hiddenMeetingCodeContent = uiData.getString("hide_meeting_code_content")

        binding.btnInMeetingExit.text = uiData.getString("exit_text")
        binding.btnInMeetingExit.setTextColor(uiData.getString("exit_text_color").toColorOrDefault())
        binding.btnInMeetingExit.visibility =
            if (uiData.getBoolean("hide_exit")) View.GONE else View.VISIBLE
        binding.tvInMeetingMeetingHideContent.text = hiddenMeetingCodeContent
    }

    @VMProperty(name = 260218)
    fun bindAudioOutputMode(newValue: Int) {
        setAudioOutputIcon(newValue)
    }

    @VMProperty(name = 260206)
    fun bindShowSpeakerHowlingTip(newValue: Variant.Map) {
        // The bubble itself is scheduled for later, while the params are stored at once.
        showHowlingTip()
        speakerHowlingTipParams = newValue
    }

    @VMProperty(name = 260223)
    fun bindCameraOn(newValue: Boolean) {
        binding.btnInMeetingCameraSwitch.visibility = if (newValue) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 260221)
    fun bindAudioOuputOn(newValue: Variant) {
        // 0 uses INVISIBLE rather than GONE, so the button keeps its space and the layout does not
        // shift.
        binding.btnInMeetingHandFree.visibility =
            if (newValue.asInt() == 0) View.INVISIBLE else View.VISIBLE
    }

    @VMProperty(name = 260213)
    fun bindElapsedTime(variant: Variant.Map) {
        binding.tvElapsedTime.text = variant.getString("time")
        binding.tvElapsedTime.visibility = if (variant.getBoolean("visibility")) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @VMProperty(name = 260237)
    fun bindMeetingInfoShortcutTips(variant: Variant.Map) {
        // The key only has to be present; its value is never read.
        if (variant.has("not_show_meeting_info_tips")) {
            binding.meetingInfoShortcut.hideShortcut()
            return
        }
        // While a dialog is showing, skip the tip and hide the shortcut once the dialog closes
        if (ActivityHelper.getBaseActivity(this).dialogController().hasShowingDialog()) {
            ActivityHelper.getBaseActivity(this).dialogController().setOnDismissListener {
                hideMeetingInfoShortcut(this@InMeetingTopPanel)
            }
            LogTag.DEFAULT.info {
                "${ActivityHelper.getBaseActivity(this@InMeetingTopPanel).dialogController()} shown"
            }
        } else {
            showMeetingTip(variant)
        }
    }

    private fun hideMeetingInfoShortcut(panel: InMeetingTopPanel) {
        panel.binding.meetingInfoShortcut.hideShortcut()
    }

    @VMProperty(name = 260204)
    fun onXcastTipsEnable(variant: Variant) {
        xcastTipsEnabled = variant.asBoolean()
    }

    @VMProperty(name = 260239)
    fun bindImmersiveMode(variant: Variant) {
        // dismissTip hides the shortcut first, and resetShortcut then runs on it.
        dismissTip()
        binding.meetingInfoShortcut.resetShortcut()
    }

    private fun dismissTip(once: Boolean = true) {
        bubbleTip?.dismiss()
        bubbleTip = null
        // With once false, the shortcut is left as it is and only the bubble goes away.
        if (once) binding.meetingInfoShortcut.hideShortcut()
    }

    @VMProperty(name = 260240)
    fun bindShowRearCameraTip(variant: Variant) {
        // This bubble is not kept in a field, so dismissTip does not affect it. It closes itself
        // after 3000 ms.
        val bubble = ArrowTipsBubble(context, Gravity.BOTTOM)
        bubble.text = variant.asString()
        bubble.onDismissListener = PopupWindow.OnDismissListener {
            bubble.dismiss()
        }
        bubble.setOffset(8.0f)
        bubble.autoDismissDelay = 3000L
        bubble.show(
            activity,
            binding.btnInMeetingCameraSwitch
        )
    }

    /**
     * A dismiss or a tap on the bubble both go through dismissTip, which also hides the shortcut.
     */
    private fun showMeetingTip(variant: Variant.Map) {
        val bubble = ArrowTipsBubble(context, Gravity.BOTTOM)
        bubble.text = variant.getString("content")
        bubble.onDismissListener = PopupWindow.OnDismissListener {
            dismissTip()
        }
        bubble.onClickListener = View.OnClickListener {
            dismissTip()
        }
        bubble.windowLayoutType = 1002
        // A missing, zero or negative show_time_ms leaves the bubble's default auto-dismiss delay
        // as it is.
        if (variant.has("show_time_ms")) {
            val showTimeMs = variant.getInteger("show_time_ms")
            if (showTimeMs > 0) bubble.autoDismissDelay = showTimeMs
        }
        // Skips showing while the activity is finishing or destroyed, but the bubble is still
        // assigned to bubbleTip below.
        if (!activity.isFinishing && !activity.isDestroyed) {
            bubble.show(
                activity,
                binding.inMeetingTitleBottom
            )
        }
        bubbleTip = bubble
    }


    @VMProperty(name = 260246)
    fun bindShowMeetingInfoIcon(isIconShow: Boolean) {
        binding.ivMeetingInfo.visibility = if (isIconShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Ties clickability to the icon, so taps that open the meeting info stop when the icon is
        // hidden.
        binding.tvInMeetingMeetingCode.isClickable = isIconShow
        binding.meetingInfoPanel.isClickable = isIconShow
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnInMeetingExit -> {
                callback?.onExitClicked()
            }

            R.id.tvInMeetingMeetingCode -> {
                showMeetingInfo()
            }

            R.id.btnInMeetingHandFree -> {
                // Returning here also skips the ViewClickEvent at the end.
                if (!active) return
                viewModel.handle(8)
            }

            R.id.meetingInfoPanel -> {
                // Wraps the click in a named systrace section so it can be found in traces.
                Trace.beginSection("meetingInfoPanel_Click_Event")
                showMeetingInfo()
                Trace.endSection()
            }

            R.id.rlInMeetingTop -> {
                // Taps less than 400 ms apart extend the run, and a slower tap starts a new run at
                // 1. Twelve quick taps reach the threshold, post the event if enabled, and reset
                // the count to 0.
                if (SystemClock.uptimeMillis() - lastClickTime < SINGLE_CLICK_THRESHOLD) {
                    clickCount++
                    if (clickCount >= clickCountThreshold && xcastTipsEnabled == true) {
                        EventBus.getDefault().post(XcastTipsEvent())
                        clickCount = 0
                    }
                } else {
                    clickCount = 1
                }
                lastClickTime = SystemClock.uptimeMillis()
            }
        }
        // Posted for every id, including ids that match none of the branches above.
        EventBus.getDefault().post(ViewClickEvent())
    }


    fun showMeetingInfo() {
        // Asks the view model, with action 16, to show the meeting info. Both the code text and
        // the info panel call this.
        viewModel.handle(16)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val typedValue = TypedValue()
        resources.getValue(R.dimen.in_meeting_panel_top_scale, typedValue, true)
        // Asks for a new layout pass after a configuration change such as rotation.
        requestLayout()
    }

    /**
     * Casts the host activity to InMeetingActivity, so under any other activity this throws
     * ClassCastException.
     */
    @VMProperty(name = 260251)
    fun gotoMeetingInfoPage() {
        (activity as InMeetingActivity).openBusinessCards()
    }

    @VMProperty(name = 260250)
    fun onParticipantsCountChanged(data: Variant.Map) {
        binding.tvParticipantsCount.text = data.getString("text")
        // Shows or hides the count from the map's visibility flag, independently of its text.
        binding.tvParticipantsCount.setVisible(data.getBoolean("visibility"))
    }

    /**
     * Identifies which view-model type this view binds to.
     */
    override val viewModelType: Int
        get() = 20
}
