/*
 * Waiting-room panel that inflates its own layout, turns taps on the mic, speaker and camera
 * boxes, chat, exit, host key and subject into view-model events, and redraws itself from
 * properties delivered to the @VMProperty methods. Most properties arrive as string-keyed maps of
 * titles, contents, visibility flags and check states. Click handlers only call the view model,
 * while property callbacks only write to binding views, the panel's visibility and the cached
 * hidden meeting code.
 */
package com.tencent.wemeet.module.joinmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.meetingview.WaitingRoomProvider
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.module.joinmeeting.viewbinding.WaitingRoomViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "join_meeting")
class WaitingRoomView : LinearLayout, WaitingRoomProvider, MVVMView<StatefulViewModel> {
    /**
     * Replacement text for the meeting code, cached by onUIDataChanged and shown by
     * onBindHidePasswordAndMeetingCode when hiding is on.
     */
    private var hiddenMeetingCode: String = ""
    /**
     * Inflated in a property initializer with attach set to true, so children join this layout and
     * listeners are wired during construction, before onFinishInflate runs.
     */
    val binding = WaitingRoomViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        checkboxEnableMic.setOnClickListener(::onMicClicked)
        checkboxEnableSpeaker.setOnClickListener(::onSpeakerClicked)
        checkboxEnableCamera.setOnClickListener(::onCameraClicked)
        msgView.setOnClickListener(::onChatClicked)
        btnExit.setOnClickListener(::onExitClicked)
        getHostImgView.setOnClickListener(::onHostKeyClicked)
        // Registered on the panel itself rather than a binding view, which also makes the root
        // clickable.
        this@WaitingRoomView.setOnClickListener(::ignoreClick)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun logD(message: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, message, null, "unknown_file", "unknown_method", 0)
    }

    private fun onMicClicked(view: View) {
        // The box's checked state as read in the click listener is sent as a boolean; the speaker
        // and camera handlers follow the same pattern with their own box and event.
        val enable = binding.checkboxEnableMic.isChecked
        logD("click enable mic: $enable")
        getViewModel().handle(194395699, Variant.ofBoolean(enable))
    }

    private fun onSpeakerClicked(view: View) {
        val enable = binding.checkboxEnableSpeaker.isChecked
        logD("click enable speaker: $enable")
        getViewModel().handle(247348578, Variant.ofBoolean(enable))
    }

    private fun onCameraClicked(view: View) {
        val enable = binding.checkboxEnableCamera.isChecked
        logD("click enable camera: $enable")
        getViewModel().handle(481169452, Variant.ofBoolean(enable))
    }

    private fun onChatClicked(view: View) {
        getViewModel().handle(684914764)
    }

    /**
     * Leaving goes straight to the host activity rather than the view model; that activity must be
     * an InMeetingView2, otherwise the cast throws ClassCastException.
     */
    private fun onExitClicked(view: View) {
        (getActivity() as InMeetingView2).leaveMeeting()
    }

    private fun onHostKeyClicked(view: View) {
        logD("click get host by key")
        getViewModel().handle(197972860)
    }

    /**
     * The label text is written on both branches, so hiding also replaces whatever text was shown.
     */
    fun setLoading(show: Boolean, text: String) {
        if (show) binding.viewLoading.visibility = View.VISIBLE else binding.viewLoading.visibility = View.GONE
        binding.tvLoading.text = text
    }

//    ======================== Lifecycle ==========================

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Android calls onFinishInflate only when this view comes from XML, so a panel built in
        // code gets no subject click listener.
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.themeContent.setOnClickListener(::onMeetingSubjectClicked)
    }

    private fun onMeetingSubjectClicked(view: View) {
        getViewModel().handle(
            354340057,
            Variant.ofMap(
                "meeting_subject" to binding.themeContent.text,
            )
        )
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


//    ======================== MVVM ==========================

    override val viewModelType: Int
        get() = 818294783

    @VMProperty(name = 482110633)
    fun onUIDataChanged(newValue: Variant.Map) {
        logD("onUIDataChanged")
        binding.startTimeTitle.text = newValue.getString("title_start_time")
        binding.themeTitle.text = newValue.getString("title_theme")
        binding.tvEnableMicTitle.text = newValue.getString("title_checkbox_open_mic")
        binding.tvEnableSpeakerTitle.text = newValue.getString("title_checkbox_speaker_on")
        binding.tvEnableCameraTitle.text = newValue.getString("title_checkbox_open_camera")
        binding.tvSettingsTitle.text = newValue.getString("title_setting")
        // Cached rather than displayed, because the hidden-content view is filled only when
        // onBindHidePasswordAndMeetingCode reports hide.
        hiddenMeetingCode = newValue.getString("hide_meeting_code_content")
        binding.tvMeetingCode.text =
            formatMeetingCode(newValue.getString("meeting_code"))
    }

    @VMProperty(name = 643425881)
    fun onBindHidePasswordAndMeetingCode(hide: Boolean) {
        // Hide mode swaps the code view for the hidden-content view using the text cached by the
        // latest onUIDataChanged, so the arrival order of these properties decides what is shown.
        if (hide) {
            binding.tvMeetingCode.visibility = View.GONE
            binding.tvHideContent.visibility = View.VISIBLE
            binding.tvHideContent.text = hiddenMeetingCode
        } else {
            binding.tvMeetingCode.visibility = View.VISIBLE
            binding.tvHideContent.visibility = View.GONE
        }
    }

    @VMProperty(name = 965562341)
    fun onMeetingInfoChanged(newValue: Variant.Map) {
        logD("WaitingRoomVm_kUiMeetingInfo $newValue")
        binding.startTimeContent.text = newValue.getString("content_start_time")
        binding.themeContent.text = newValue.getString("content_theme")
    }

    @VMProperty(name = 313952873)
    fun onWaitingRoomInfoChanged(newValue: Variant.Map) {
        logD("WaitingRoomVm_kWaitingRoomInfo $newValue")
        binding.tips.text = newValue.getString("content_waiting_wording")
        // Tips use INVISIBLE, keeping their layout space, while every other flag here uses GONE
        // and collapses its view.
        binding.tips.visibility =
            if (newValue.getBoolean("visible_of_waiting_wording")) View.VISIBLE else View.INVISIBLE
        binding.startTimeGroup.visibility =
            if (newValue.getBoolean("visible_of_start_time")) View.VISIBLE else View.GONE
        binding.themeGroup.visibility =
            if (newValue.getBoolean("visible_of_theme")) View.VISIBLE else View.GONE
        binding.enableMic.visibility =
            if (newValue.getBoolean("visible_of_checkbox_open_mic")) View.VISIBLE else View.GONE
        binding.enableSpeaker.visibility =
            if (newValue.getBoolean("visible_of_checkbox_speaker_on")) View.VISIBLE else View.GONE
        binding.enableCamera.visibility =
            if (newValue.getBoolean("visible_of_checkbox_open_camera")) View.VISIBLE else View.GONE
        binding.msgView.visibility =
            if (newValue.getBoolean("visible_of_button_chat")) View.VISIBLE else View.GONE
//        根据enabled状态显示相应的icon
        if (binding.msgView.getVisibility() == View.VISIBLE) {
            // A missing enabled_of_chat key counts as enabled; only an explicit false greys out
            // the chat button. While the button is hidden none of this runs, so it keeps its last
            // enabled state.
            if (newValue.has("enabled_of_chat") && !newValue.getBoolean(
                    "enabled_of_chat"
                )
            ) {
                binding.msgView.setEnabled(false)
                binding.msgImgView.setImageResource(R.drawable.wm_icon_tools_member_msg_disable)
                binding.msgView.setBackgroundResource(R.drawable.wm_shape_watingroom_circle_press_bg)
            } else {
                binding.msgView.setEnabled(true)
                binding.msgImgView.setImageResource(R.drawable.wm_icon_tools_member_normal)
                binding.msgView.setBackgroundResource(R.drawable.wm_waitingroom_msg_bg)
            }
        }
    }

    @VMProperty(name = 727883813)
    fun onUICheckStateChanged(newValue: Variant.Map) {
        logD("WaitingRoomVm_kCheckState $newValue")
        // Assigning isChecked in code does not fire the click listeners set above, so syncing
        // these boxes sends nothing back to the view model.
        binding.checkboxEnableMic.isChecked = newValue.getBoolean("check_state_open_mic")
        binding.checkboxEnableSpeaker.isChecked = newValue.getBoolean("check_state_speaker_on")
        binding.checkboxEnableCamera.isChecked = newValue.getBoolean("check_state_open_camera")
    }

    @VMProperty(name = 91958965)
    fun onDisposeinMeetingView(newValue: Variant) {
        logD("WaitingRoomVm_kDisposeInMeetingView $newValue")
        // Only a true value acts: the host activity is finished, then the in-meeting foreground
        // service controller is stopped; false is just logged.
        if (newValue.asBoolean()) {
            getActivity().finish()
            AppConfig.inMeetingForegroundServiceCtrl.stop()
        }
    }

    @VMProperty(name = 232352545)
    fun onShowMessageIcon(show: Boolean) {
        // onWaitingRoomInfoChanged also writes this visibility from visible_of_button_chat;
        // whichever runs last wins, and only that method updates the enabled styling.
        binding.msgView.visibility = if (show) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 118918874)
    fun onNewMessageCount(count: Int) {
        // Counts above 99 are capped in the label, e.g. 150 shows 99+ and 42 shows 42; the badge
        // is hidden for zero or negative counts.
        binding.msgCount.text = if (count > 99) "99+" else count.toString()
        binding.msgCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Hands this view and the params to MediaAccessCallback and asks the host, which must be a
     * BaseActivity, to request the permission; a grant returns through that callback.
     */
    @VMProperty(name = 303372558)
    fun onMediaNotAccessible(params: Variant.Map) {
        (getActivity() as BaseActivity).requestPermission(MediaAccessCallback(this, params))
    }

    @VMProperty(name = 497341507)
    fun onWaitingRoomVisibility(params: Variant.Map) {
        val show = params.getBoolean("show")
        logD("waitingroom visibility: $show")
        // Shows or hides the whole panel, not a child view.
        visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Does not change visibility itself; it only reports is_visible true to the view model, while
     * this class sets the panel's visibility only in onWaitingRoomVisibility.
     */
    override fun setWaitingRoomVisible() {
        getViewModel().handle(
            551022868,
            Variant.ofMap(
                "is_visible" to true,
            )
        )
    }

    @VMProperty(name = 186300873)
    fun onLoadingStateChange(params: Variant.Map) {
        val show = params.getBoolean("show")
        val text = params.getString("text")
        logD("WaitingRoomView: the loading is $show")
        setLoading(show, text)
    }

    @VMProperty(name = 1208303927)
    fun onHostKeyIconStateChange(params: Variant.Map) {
        val show = params.getBoolean("show")
        logD("WaitingRoomView: the hostKeyIcon is $show")
        binding.getHostImgView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRoomPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }

    // Consumes clicks so they do not reach views underneath
    private fun ignoreClick(view: View) {
    }

    private fun formatMeetingCode(meetingCode: String): String {
        // Inserts a space after every full group of three characters: 123456789 becomes 123 456
        // 789 with a trailing space, and 12345678 becomes 123 456 78.
        val cleanMeetingCode = meetingCode.replace(Regex("(.{3})"), "$1 ")
        logD("the formated value is $cleanMeetingCode")
        return cleanMeetingCode
    }
}
