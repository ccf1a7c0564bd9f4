package com.tencent.wemeet.module.joinmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.api.WaitingRoomApi
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.module.joinmeeting.binding.BinderFactory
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
class WaitingRoomView : LinearLayout, WaitingRoomApi, MVVMView<StatefulViewModel> {
    private var hiddenMeetingCode: String = ""
    /**
     * The layout is inflated in this property initializer, so it runs before any constructor body.
     * Every click listener is attached here, once per instance.
     */
    val binding = BinderFactory.flatInflate(LayoutInflater.from(context), this, true).apply {
        micCheckbox.setOnClickListener(::onMicClicked)
        speakerCheckbox.setOnClickListener(::onSpeakerClicked)
        cameraCheckbox.setOnClickListener(::onCameraClicked)
        chatButton.setOnClickListener(::onChatClicked)
        exitButton.setOnClickListener(::onExitClicked)
        hostKeyIcon.setOnClickListener(::onHostKeyClicked)
        // The root view gets a no-op listener so that taps on empty areas are consumed and do not
        // reach views behind the waiting room.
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
        LoggerHolder.log(6, LogTag.DEFAULT.name, message, null, "unknown_file", "unknown_method", 0)
    }

    private fun onMicClicked(view: View) {
        // By the time the click listener runs, the checkbox has already toggled, so isChecked is
        // the state the user just chose.
        val enable = binding.micCheckbox.isChecked
        logD("click enable mic: $enable")
        getViewModel().handle(194395699, Variant.ofBoolean(enable))
    }

    private fun onSpeakerClicked(view: View) {
        val enable = binding.speakerCheckbox.isChecked
        logD("click enable speaker: $enable")
        getViewModel().handle(247348578, Variant.ofBoolean(enable))
    }

    private fun onCameraClicked(view: View) {
        val enable = binding.cameraCheckbox.isChecked
        logD("click enable camera: $enable")
        getViewModel().handle(481169452, Variant.ofBoolean(enable))
    }

    private fun onChatClicked(view: View) {
        getViewModel().handle(684914764)
    }

    private fun onExitClicked(view: View) {
        (getActivity() as InMeetingView2).leaveMeeting()
    }

    private fun onHostKeyClicked(view: View) {
        logD("click get host by key")
        getViewModel().handle(197972860)
    }

    fun setLoading(show: Boolean, text: String) {
        if (show) binding.loadingLayout.visibility = View.VISIBLE else binding.loadingLayout.visibility = View.GONE
        binding.loadingText.text = text
    }

//    ======================== Lifecycle ==========================

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs only when the view is inflated from XML. A view built through a constructor
        // alone never gets the subject click listener.
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.meetingSubjectText.setOnClickListener(::onMeetingSubjectClicked)
    }

    private fun onMeetingSubjectClicked(view: View) {
        // Sends whatever subject text is currently displayed, which the meeting info update last
        // set.
        getViewModel().handle(
            354340057,
            Variant.ofMap(
                "meeting_subject" to binding.meetingSubjectText.text,
            )
        )
        // Replaces the default activity animation with a fade for the screen opened by the
        // previous call.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


//    ======================== MVVM ==========================

    override fun getViewModelType(): Int = 818294783

    @VMProperty(name = 482110633)
    fun onUIDataChanged(newValue: Variant.Map) {
        logD("onUIDataChanged")
        binding.startTimeTitle.text = newValue.getString("title_start_time")
        binding.themeTitle.text = newValue.getString("title_theme")
        binding.openMicTitle.text = newValue.getString("title_checkbox_open_mic")
        binding.speakerOnTitle.text = newValue.getString("title_checkbox_speaker_on")
        binding.openCameraTitle.text = newValue.getString("title_checkbox_open_camera")
        binding.settingTitle.text = newValue.getString("title_setting")
        // This is cached rather than shown because the hidden text is only displayed when the hide
        // flag arrives. If the flag arrives before any UI data, the hidden field shows the initial
        // empty string.
        hiddenMeetingCode = newValue.getString("hide_meeting_code_content")
        binding.meetingCodeText.text =
            formatMeetingCode(newValue.getString("meeting_code"))
    }

    @VMProperty(name = 643425881)
    fun onBindHidePasswordAndMeetingCode(hide: Boolean) {
        if (hide) {
            binding.meetingCodeText.visibility = View.GONE
            binding.hiddenMeetingCodeText.visibility = View.VISIBLE
            // The hidden text is refreshed only in the hide branch. A later UI data update does
            // not change it until the hide flag is sent again.
            binding.hiddenMeetingCodeText.text = hiddenMeetingCode
        } else {
            binding.meetingCodeText.visibility = View.VISIBLE
            binding.hiddenMeetingCodeText.visibility = View.GONE
        }
    }

    @VMProperty(name = 965562341)
    fun onMeetingInfoChanged(newValue: Variant.Map) {
        logD("WaitingRoomVm_kUiMeetingInfo $newValue")
        binding.startTimeContent.text = newValue.getString("content_start_time")
        binding.meetingSubjectText.text = newValue.getString("content_theme")
    }

    @VMProperty(name = 313952873)
    fun onWaitingRoomInfoChanged(newValue: Variant.Map) {
        logD("WaitingRoomVm_kWaitingRoomInfo $newValue")
        binding.waitingWording.text = newValue.getString("content_waiting_wording")
        // INVISIBLE keeps the wording's space in the layout, unlike the GONE used for the other
        // rows.
        binding.waitingWording.visibility =
            if (newValue.getBoolean("visible_of_waiting_wording")) View.VISIBLE else View.INVISIBLE
        binding.startTimeLayout.visibility =
            if (newValue.getBoolean("visible_of_start_time")) View.VISIBLE else View.GONE
        binding.themeLayout.visibility =
            if (newValue.getBoolean("visible_of_theme")) View.VISIBLE else View.GONE
        binding.openMicLayout.visibility =
            if (newValue.getBoolean("visible_of_checkbox_open_mic")) View.VISIBLE else View.GONE
        binding.speakerOnLayout.visibility =
            if (newValue.getBoolean("visible_of_checkbox_speaker_on")) View.VISIBLE else View.GONE
        binding.openCameraLayout.visibility =
            if (newValue.getBoolean("visible_of_checkbox_open_camera")) View.VISIBLE else View.GONE
        binding.chatButton.visibility =
            if (newValue.getBoolean("visible_of_button_chat")) View.VISIBLE else View.GONE
//        根据enabled状态显示相应的icon
        if (binding.chatButton.getVisibility() == View.VISIBLE) {
            // A missing enabled_of_chat key counts as enabled. Only an explicit false disables the
            // button.
            if (newValue.has("enabled_of_chat") && !newValue.getBoolean(
                    "enabled_of_chat"
                )
            ) {
                binding.chatButton.setEnabled(false)
                binding.chatIcon.setImageResource(R.drawable.wm_icon_tools_member_msg_disable)
                binding.chatButton.setBackgroundResource(R.drawable.wm_shape_watingroom_circle_press_bg)
            } else {
                binding.chatButton.setEnabled(true)
                binding.chatIcon.setImageResource(R.drawable.wm_icon_tools_member_normal)
                binding.chatButton.setBackgroundResource(R.drawable.wm_waitingroom_msg_bg)
            }
        }
    }

    @VMProperty(name = 727883813)
    fun onUICheckStateChanged(newValue: Variant.Map) {
        logD("WaitingRoomVm_kCheckState $newValue")
        // Setting isChecked in code does not invoke the click listeners, so these updates are not
        // sent back to the view model.
        binding.micCheckbox.isChecked = newValue.getBoolean("check_state_open_mic")
        binding.speakerCheckbox.isChecked = newValue.getBoolean("check_state_speaker_on")
        binding.cameraCheckbox.isChecked = newValue.getBoolean("check_state_open_camera")
    }

    @VMProperty(name = 91958965)
    fun onDisposeinMeetingView(newValue: Variant) {
        logD("WaitingRoomVm_kDisposeInMeetingView $newValue")
        // The activity is finished before the foreground service is stopped. A false value leaves
        // both running.
        if (newValue.asBoolean()) {
            getActivity().finish()
            AppConfig.inMeetingForegroundServiceCtrl().stop()
        }
    }

    @VMProperty(name = 232352545)
    fun onShowMessageIcon(show: Boolean) {
        binding.chatButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 118918874)
    fun onNewMessageCount(count: Int) {
        // Counts above 99 collapse to "99+", for example 150 shows "99+". Zero or a negative count
        // hides the badge, and its text is still updated.
        binding.newMessageCount.text = if (count > 99) "99+" else count.toString()
        binding.newMessageCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 303372558)
    fun onMediaNotAccessible(params: Variant.Map) {
        (getActivity() as BaseActivity).checkPermissions(MediaAccessCallback(this, params))
    }

    @VMProperty(name = 497341507)
    fun onWaitingRoomVisibility(params: Variant.Map) {
        val show = params.getBoolean("show")
        logD("waitingroom visibility: $show")
        // This changes the visibility of the whole waiting room view, not just one child.
        visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setWaitingRoomVisible() {
        // Always reports visible as true. There is no matching call here for hiding.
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
        binding.hostKeyIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRoomPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }

    // Consumes clicks so they do not reach views underneath
    private fun ignoreClick(view: View) {
    }

    private fun formatMeetingCode(meetingCode: String): String {
        // Each run of three characters gets a trailing space. "123456789" becomes "123 456 789 "
        // with a final space, and "12345678" becomes "123 456 78". Any remainder shorter than
        // three characters is left as is.
        val cleanMeetingCode = meetingCode.replace(Regex("(.{3})"), "$1 ")
        logD("the formated value is $cleanMeetingCode")
        return cleanMeetingCode
    }
}
