/*
 * Settings panel shown before starting a quick meeting, bound to a stateful view model. User input
 * from checkboxes and clicks is packed into Variant values and sent through viewModel.handle with
 * numeric action ids. The view model pushes state back through the @VMProperty methods, which
 * refresh texts, visibility and checkbox states. join_from is read from the host activity's intent
 * when the model attaches and goes out with the join action. The info icon toggles a PMI tips
 * bubble, and a navigation property either routes by scheme URL or opens the in-meeting activity
 * and closes this one.
 */
package com.tencent.wemeet.module.quickmeeting.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.quickmeeting.R
import com.tencent.wemeet.module.quickmeeting.binding.QuickMeetingSettingViewBinding
import com.tencent.wemeet.module.quickmeeting.modules.navigate2
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.MeetingCodeFormatter
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleToolbar
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinMeetingAiSettingsView
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setCheckedChangeListener
import com.tencent.wemeet.sdk.view.setCheckedSilently

/**
 * Listeners are wired in two phases: checked-change and plain click listeners in onFinishInflate,
 * then throttled join and tips listeners in onAttachedToWindow, which dispatch through onClick by
 * view id.
 */
@WemeetModule(name = "quick_meeting")
class QuickMeetingSettingView(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs), View.OnClickListener,
        MVVMView<StatefulViewModel> {

    /**
     * Non-null only while a bubble exists; its dismiss listener resets it to null, so
     * showArrowTips uses it as an open/closed toggle.
     */
    private var arrowTipsBubble: ArrowTipsBubbleToolbar? = null

    /**
     * PMI 设置提示图标view的引用,需要通过 anchor view 实现功能类似三角形箭头的气泡菜单
     */
    private lateinit var mArrowTipsBubbleAnchor: View

    /**
     * from which enter the QuickMeeting
     */
    var mJoinFrom: Int = 0

    /**
     * PMI提示文字
     */
    private var personalMeetingIdTip: String = ""

    /**
     * Set on each UI data update; false when pmi_visibility is absent.
     */
    private var pmiVisible: Boolean = true

    /**
     * Created during construction, so its views exist before onFinishInflate uses them.
     */
    val binding = QuickMeetingSettingViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Falls back to 0 when the extras lack join_from, and leaves the field unchanged when the
     * intent has no extras at all.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        val args = activity.intent.extras?.toVariant()
        if (args != null) {
            mJoinFrom = if (args.has("join_from")) args.getInt("join_from") else 0
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mJoinFrom = $mJoinFrom", null, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Tells the embedded AI settings view that it sits on the quick-meeting screen.
        binding.quickMeetingAiSetting.mViewType = JoinMeetingAiSettingsView.Companion.ViewType.QUICK_MEETING
        val binding = binding
        val headerView = binding.hvActivityQuickMeetingSetting
        headerView.setMiddleText(R.string.wm_quick_meeting_title)
        headerView.setLeftOnlyText(headerView.context.getString(R.string.wm_cancel))
        headerView.setLeftClickListener(::onHeaderLeftClick)
        headerView.setRightTextImage(0)
        binding.cbQuickMeetingUseMyPersonalCode.setCheckedChangeListener(::onUseMyCodeCheckedChanged)
        binding.cbQuickMeetingOpenVideo.setCheckedChangeListener(::onOpenVideoCheckedChanged)
        binding.tvQuickMeetingPMISetting.setOnClickListener(::onModifyPmiClick)
        binding.rvQuickMeetingCopyCode.setOnClickListener(::onCopyCodeClick)
        binding.cbQuickInternalMeeting.setOnClickListener(::onInternalMeetingClick)
        // The tips icon also serves as the anchor that the bubble is positioned against.
        mArrowTipsBubbleAnchor = binding.ivPersonalMeetingCodeTips
    }

    private fun onHeaderLeftClick(@Suppress("UNUSED_PARAMETER") view: View?){
        activity.finish()
    }

    /**
     * Both checkbox handlers send both flags in one map under the same action id, taking the
     * changed flag from the callback and the other from its checkbox; e.g. if video is unchecked
     * and this box turns on, the map is {enable_personal_meeting_id: true, enable_video: false}.
     */
    private fun onUseMyCodeCheckedChanged(@Suppress("UNUSED_PARAMETER") button: CompoundButton?, value: Boolean){
        Variant.newMap().let { map ->
            map.set("enable_personal_meeting_id", value)
            map.set("enable_video", binding.cbQuickMeetingOpenVideo.isChecked)
            viewModel.handle(983300069, map)
        }
    }

    private fun onOpenVideoCheckedChanged(@Suppress("UNUSED_PARAMETER") button: CompoundButton?, value: Boolean){
        Variant.newMap().let { map ->
            map.set("enable_personal_meeting_id", binding.cbQuickMeetingUseMyPersonalCode.isChecked)
            map.set("enable_video", value)
            viewModel.handle(983300069, map)
        }
    }

    private fun onModifyPmiClick(@Suppress("UNUSED_PARAMETER") view: View?){
        viewModel.handle(213778223)
    }

    /**
     * Only hands the displayed code text to the view model; the clipboard write is done in
     * copyMeetingCode.
     */
    private fun onCopyCodeClick(@Suppress("UNUSED_PARAMETER") view: View?){
        val issuePlainText = binding.tvQuickMeetingPersonalMeetingCode.text.toString()
        Variant.ofString(issuePlainText).let {
            viewModel.handle(73105076, it)
        }
    }

    /**
     * A click listener fires after the checkbox has toggled, so isChecked is already the new
     * state. The map shares the switch action id but carries only the internal-meeting flag.
     */
    private fun onInternalMeetingClick(@Suppress("UNUSED_PARAMETER") view: View?){
        Variant.newMap().let { map ->
            map.set("enable_internal_meeting", binding.cbQuickInternalMeeting.isChecked)
            viewModel.handle(983300069, map)
        }
    }

    /**
     * Writes the text supplied by the view model to the system clipboard.
     */
    @VMProperty(name = 765100089)
    fun copyMeetingCode(msg: String) {
        ClipboardHelper.copyText(activity, msg)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        activity.apply {
            // Both views use this view as the throttled listener with a value of 1000, so their
            // clicks arrive in onClick.
            binding.btnQuickMeetingJoin.setOnThrottleClickListener(this@QuickMeetingSettingView, 1000)
            binding.ivPersonalMeetingCodeTips.setOnThrottleClickListener(this@QuickMeetingSettingView, 1000)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnQuickMeetingJoin -> {
                // join_from stays 0 unless the launching intent carried it.
                viewModel.handle(
                        1155496917, Variant.ofMap("join_from" to mJoinFrom)
                )
            }
            R.id.ivPersonalMeetingCodeTips -> { showArrowTips() }
        }
    }

    private fun dismissArrowTips() {
        arrowTipsBubble?.dismiss()
    }

    /**
     * A tap while a bubble exists dismisses it, and the dismiss listener clears the field, so the
     * next tap builds a fresh bubble. Showing is posted to the anchor's message queue, not done
     * inline.
     */
    private fun showArrowTips() {
        if (arrowTipsBubble != null) {
            dismissArrowTips()
        } else {
            arrowTipsBubble = ArrowTipsBubbleToolbar(
                context, 48, R.layout.wm_layout_arrow_tips_pmi
            ).apply {
                // Uses the tip text from the latest UI data update, or the initial value if none
                // has arrived.
                text = personalMeetingIdTip
                onDismissListener = PopupWindow.OnDismissListener { arrowTipsBubble = null }
                // Tapping the bubble itself also dismisses it, which clears the field through the
                // dismiss listener.
                onClickListener = View.OnClickListener {
                    arrowTipsBubble?.dismiss()
                }
            }
            mArrowTipsBubbleAnchor.post { arrowTipsBubble?.showAt(mArrowTipsBubbleAnchor) }
        }
    }

    /**
     * Shows the personal meeting code and password status text; MeetingCodeFormatter then styles
     * the code view from the same map.
     */
    @VMProperty(name = 1109742731)
    fun onUserInfoUpdate(data: Variant.Map){
        binding.tvQuickMeetingPersonalMeetingCode.let { useMeetingCodeView ->
            useMeetingCodeView.text = data.getString("personal_meeting_id")
            MeetingCodeFormatter.applyMeetingCodeStyle(useMeetingCodeView, data)
        }
       binding.tvQuickMeetingPwd.text = data.getString("password_status_text")
    }

    /**
     * Replaces the title and cancel label set in onFinishInflate with texts from the view model,
     * and also drives PMI row and internal-meeting visibility.
     */
    @VMProperty(name = 101677717)
    fun onUiDataUpdate(data: Variant.Map){
        binding.hvActivityQuickMeetingSetting.setMiddleText(data.getString("main_title"))
        binding.tvQuickMeetingUseMyPersonalCode.text = data.getString("personal_meeting_id_text")
        binding.tvQuickMeetingOpenVideo.text = data.getString("video_text")
        binding.btnQuickMeetingJoin.setText(data.getString("join_button_text"))
        binding.hvActivityQuickMeetingSetting.setLeftOnlyText(data.getString("cancel_button_text"))
        binding.tvQuickMeetingPMISetting.text = data.getString("modify_pmi_setting_text")
        personalMeetingIdTip = data.getString("personal_meeting_id_tip_text")
        // A missing key counts as hidden, so the personal code row shows only when pmi_visibility
        // is present and true.
        pmiVisible = data.has("pmi_visibility") && data.getBoolean("pmi_visibility")
        binding.clUseMyPersonalCode.visibility = if (!pmiVisible) View.GONE else View.VISIBLE
        updateInternalMeeting(data)
    }

    /**
     * When internal_meeting_visibility is false, the row and its tips are hidden and their old
     * texts are kept.
     */
    private fun updateInternalMeeting(data: Variant.Map) {
        if (data.getBoolean("internal_meeting_visibility")) {
            val internalMeetingText = data.getString("internal_meeting_text")
            val internalMeetingInfo = data.getString("internal_meeting_info")
            binding.tvQuickMeetingInternalMeeting.text = internalMeetingText
            binding.clActivityQuickMeetingSettingInternalMeeting.visibility = View.VISIBLE
            binding.tvQuickMeetingInternalMeetingTips.visibility = View.VISIBLE
            binding.tvQuickMeetingInternalMeetingTips.text = internalMeetingInfo
        } else {
            binding.clActivityQuickMeetingSettingInternalMeeting.visibility = View.GONE
            binding.tvQuickMeetingInternalMeetingTips.visibility = View.GONE
        }
    }

    /**
     * The two checkboxes that have checked-change listeners are updated through
     * setCheckedSilently, and the personal info block follows the personal-id checkbox's resulting
     * state.
     */
    @VMProperty(name = 265239798)
    fun onSwitchUpdate(data: Variant.Map) {
        binding.quickMeetingAiSetting.mIsDefaultCameraOpen = data.getBoolean("enable_video")
        binding.cbQuickMeetingOpenVideo.setCheckedSilently(data.getBoolean("enable_video"), false)
        binding.cbQuickMeetingUseMyPersonalCode.setCheckedSilently(data.getBoolean("enable_personal_meeting_id"), false)
        if (binding.cbQuickMeetingUseMyPersonalCode.isChecked) {
            binding.clQuickPersonalMeetingInfo.visibility = View.VISIBLE
        } else {
            binding.clQuickPersonalMeetingInfo.visibility = View.GONE
        }
        // Plain isChecked is used here because this checkbox reports through a click listener,
        // which a programmatic change doesn't trigger.
        binding.cbQuickInternalMeeting.isChecked = data.getBoolean("enable_internal_meeting")
    }

    override val viewModelType: Int get() {
        return 1008542604
    }

    /**
     * Without append_param, it routes the scheme URL through navigate2 with the default extras and
     * flag. With append_param, only a meeting_item entry is acted on. The current activity is
     * prepared to finish, the in-meeting activity starts with the meeting item map and the
     * nickname (an empty string when missing), and this activity then finishes.
     */
    @VMProperty(name = 669553813)
    fun doNavigationInternal(newValue: Variant.Map) {
        val schemeUrl = newValue.getString("scheme_url")
        if (!newValue.has("append_param")) {
            context.navigate2(schemeUrl)
            return
        }

        val appendParam = newValue.get("append_param").asMap()
        if (!appendParam.has("meeting_item")) {
            // 暂时不处理别的场景
            return
        }
        // 加入会议需要finish当前页面
        (activity as? BaseActivity)?.prepareToFinish()
        activity.startActivity(with(Variant) {
            Intent(activity, AppConfig.inMeetingActivityClass)
                .putExtra("meetingItem", appendParam.get("meeting_item").asMap())
        }.putExtra("nickname", if (newValue.has("nickname")) newValue.getString("nickname") else ""))
        activity.finish()
    }
}
