/*
 * Hosts the personal-meeting settings screen: it renders state pushed from a StatefulViewModel and
 * sends the edited values back when the header's right button is tapped. Methods tagged
 * @VMProperty receive view-model updates and either write the views directly or store values in
 * private fields. getMeetingItemValueFromView later reads those fields and the checkboxes
 * together. Host-picking runs through three inputs: click handlers, an EventBus subscription that
 * is active only between view-model attach and detach, and the ContactSelectionListener callback.
 * A TopBubbleView.BubbleTipHelper shows help tips, and touch, back and layout handling all go
 * through it.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tencent.wemeet.ktextensions.setEnablePasswordLetter
import com.tencent.wemeet.ktextensions.setMeetingPasswordInputFilter
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.SettingViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.impl.ContactSelectionListener
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.event.ItemsImportEvent
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.MeetingCodeFormatter
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InvitedUsers
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setCheckedChangeListener
import com.tencent.wemeet.sdk.view.setCheckedSilently

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "settings")
class PersonalMeetingSettingView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel>,
    ContactSelectionListener {

    // Inflated in the property initializer with this view as parent, so the children exist before
    // onFinishInflate wires their listeners.
    val binding = SettingViewBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The header starts with local strings and styling; onUiUpdate later replaces its three
        // texts with view-model strings.
        binding.hvPersonalMeetingSettingActivity.apply {
            setMiddleText(com.tencent.wemeet.module.base.R.string.wm_personal_meeting_setting_title)

            setLeftOnlyText(context.getString(com.tencent.wemeet.module.base.R.string.wm_cancel))
            setLeftClickListener { finishActivity() }

            setRightText(com.tencent.wemeet.module.base.R.string.wm_ok)
            setRightTextImage(0)
            // Uses the link colour state list so the confirm text can change per state; if that
            // lookup yields null, the else branch falls back to one fixed colour.
            ContextCompat.getColorStateList(context, com.tencent.wemeet.module.base.R.color.wm_link_text_color_list)?.let { stateList ->
                setRightTextColor(stateList)
            } ?: run {
                setRightTextColor(ContextCompat.getColor(context, com.tencent.wemeet.module.base.R.color.wm_b3))
            }
            setRightClickListener(onFinishClickListener)
        }

        // This listener also fires when onSwitchUpdate sets isChecked, so programmatic updates
        // toggle the password field too.
        binding.cbPersonalMeetingUsePassword.setOnCheckedChangeListener { _, isChecked -> onPasswordSwitchChanged(isChecked) }
        binding.cbPersonalMeetingEnableWaitingRoom.setCheckedChangeListener { _, isChecked -> onWaitingRoomSwitchChanged(isChecked) }
        binding.clPersonalMeetingChangeMeetingCode.setOnClickListener { onHostSettingClick() }
        binding.rlPersonalMeetingCopyCode.setOnClickListener { onMeetingCodeClick() }

        binding.tvPersonalMeetingMuteOnJoinType.setOnThrottleClickListener {
            getViewModel().handle(54004362)
        }
        // These five targets share the onClick dispatcher below, which chooses what to do by view
        // id.
        binding.clInternalHosts.setOnClickListener(this)
        binding.clWeWorkHosts.setOnClickListener(this)
        binding.vGroupWeWorkHosts.setOnClickListener(this)
        binding.clPersonalMeetingWatermark.setOnClickListener(this)
        binding.clPersonalMeetingQrCode.setOnClickListener(this)
    }

    // Filled by restoreAuthData from the 101217 update and passed to the contact picker and invite
    // pages; before that update they keep their initial values.
    private var weWorkSessionKey = ""
    private var weWorkOpenUserId = ""
    // Open ids of the chosen hosts; onContactPicked replaces them, while restoreAuthData adds to
    // them.
    private var selectedOpenUserIds = ArrayList<String>()

    // Chooses how the watermark is shown and saved: if true, a read-only text row replaces the
    // checkbox and watermarkEnabled comes only from updates; if false, the checkbox state is read
    // back on confirm.
    private var isScreenWaterTypeSupported = false
    private var watermarkEnabled = false
    private var screenshotEnabled = false
    private var watermarkType = 0
    private var watermarkSwitchLocked = false
    // Holds the id from the 101219 update and is sent unchanged as pmi_mute_on_join on confirm.
    private var muteOnJoinType: Long = 0L

    private var watermarkOpenText: String = ""
    private var watermarkCloseText: String = ""

    @VMProperty(name = 101201)
    fun onUiUpdate(data: Variant.Map) {
        binding.hvPersonalMeetingSettingActivity.setMiddleText(data.getString("main_title"))
        binding.hvPersonalMeetingSettingActivity.setRightText(data.getString("button_apply"))
        binding.hvPersonalMeetingSettingActivity.setLeftOnlyText(data.getString("button_cancel"))
        binding.tvPersonalMeetingCodeTitle.text = data.getString("personal_meeting_id_title")
        binding.tvPersonalMeetingPassword.text = data.getString("password_title")
        // The password field is shown only when a non-empty password_text arrives; onSwitchUpdate
        // later sets the same visibility from the switch, so the last update to arrive wins.
        val password = if (data.has("password_text")) data.getString("password_text") else ""
        if (!(TextUtils.isEmpty(password))) {
            binding.etPassword.setText(password)
            binding.etPassword.visibility = View.VISIBLE
        } else {
            binding.etPassword.setText("")
            binding.etPassword.visibility = View.GONE
        }
        binding.etPassword.hint = data.getString("password_tip")
        // Falls back to mute_setting_static_text when member_join_mute_text is missing or empty.
        binding.tvPersonalMeetingMuteOnJoin.text = if (data.has("member_join_mute_text") &&
            data.getString("member_join_mute_text").isNotEmpty()
        )
            data.getString("member_join_mute_text")
        else
            data.getString("mute_setting_static_text")

        binding.tvPersonalMeetingWatermark.text = data.getString("watermark_text")
        watermarkSwitchLocked = data.getBoolean("watermark_switch_locked")
        // These texts are also read when setWatermarkEnabled runs.
        watermarkOpenText = data.getString("text_watermark_open")
        watermarkCloseText = data.getString("text_watermark_close")
        // Uses whatever watermarkEnabled holds now; if onSwitchUpdate has not run yet, the row
        // shows the close text until setWatermarkEnabled refreshes it.
        binding.cbPersonalMeetingWatermarkText.applyMembershipText(
            if (watermarkEnabled) watermarkOpenText else watermarkCloseText,
            watermarkSwitchLocked
        )

        binding.tvPersonalMeetingEnableWaitingRoom.text = data.getString("allow_auto_enter_waiting_room_text")
        binding.tvPersonalMeetingAllowEnteringBeforeHost.text = data.getString("allow_enter_before_host_text")

        // 会员权益标题
        binding.tvPersonalMeetingMembershipLimit.text = data.getString("text_membership_limit")
        // 会员权益内容
        binding.tvPersonalMeetingMembershipType.applyMembershipText(
            data.getString("text_membership_type"),
            data.getBoolean("membership_type_locked")
        )
        // position is also written by onSwitchUpdate (login_users_only) and by the action sheet,
        // and whichever runs last decides what is sent as login_users_only.
        position = data.getInt("membership_type")

        if (data.getBoolean("is_show_membership_limit")) {
            binding.clPersonalMeetingMembershipType.visibility = View.VISIBLE
        } else {
            binding.clPersonalMeetingMembershipType.visibility = View.GONE
        }

        val changePersonalMeetingId = data.getString("change_personal_meeting_id_title")
        binding.tvPersonalMeetingChangeCodeTitle.text = changePersonalMeetingId
        // The change-code row is visible only when its title is non-empty.
        binding.clPersonalMeetingChangeMeetingCode.visibility = if (changePersonalMeetingId.isNotEmpty()) View.VISIBLE else View.GONE
        // Without a meeting_qr_code key the QR row is hidden; when the key is present only the
        // text is set.
        if (data.has("meeting_qr_code")) {
            binding.tvPersonalMeetingQrCodeText.text = data.getString("meeting_qr_code")
        } else {
            binding.clPersonalMeetingQrCode.visibility = View.GONE
        }
    }

    // Shared by the membership row and the watermark text row: a locked row gets the secondary
    // colour and no arrow, since resource 0 is passed as the right drawable.
    private fun TextView.applyMembershipText(
        text: String,
        locked: Boolean
    ) {
        this.text = text
        setTextColor(
            ContextCompat.getColor(
                this.context,
                if (locked) R.color.wm_text_secondary_light else R.color.wm_b3
            )
        )

        // 右侧箭头图标，锁定时不显示
        val iconRes = if (locked) 0 else R.drawable.wm_icon_right_arrow
        this.setRightCompoundDrawablesWithIntrinsicBounds(iconRes)
    }

    @VMProperty(name = 101203)
    fun onSwitchUpdate(data: Variant.Map) {
        // Setting isChecked also runs onPasswordSwitchChanged through the listener; the next line
        // sets the same visibility explicitly.
        val password = data.getBoolean("password_switch")
        binding.cbPersonalMeetingUsePassword.isChecked = password
        binding.etPassword.visibility = if (password) View.VISIBLE else View.GONE

        isScreenWaterTypeSupported = data.getBoolean("pmi_is_support_screen_water_type")
        // isScreenWaterTypeSupported must be stored first, because setWatermarkEnabled reads it to
        // pick between the checkbox and the text row.
        setWatermarkEnabled(data.getBoolean("watermark_switch"))

        screenshotEnabled = data.getBoolean("screenshot_switch")
        watermarkType = data.getInt("pmi_screen_water_type")

        // The waiting-room box has a listener that calls the view model, so this update uses
        // setCheckedSilently instead of assigning isChecked.
        binding.cbPersonalMeetingEnableWaitingRoom.setCheckedSilently(data.getBoolean("allow_auto_enter_waiting_room_switch"), false)
        binding.cbPersonalMeetingAllowEnteringBeforeHost.isChecked = data.getBoolean("allow_enter_before_host_switch")

        // Overwrites any position taken from membership_type in onUiUpdate.
        position = data.getInt("login_users_only")
        binding.tvPersonalMeetingMembershipType.text = data.getString("text_membership_type")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
    }

    @VMProperty(name = 101219)
    fun onMuteOnJoinSettingsUpdate(data: Variant.Map) {
        binding.tvPersonalMeetingMuteOnJoinType.text = data.getString("title")
        muteOnJoinType = data.getInteger("SelectSelectFields_kIntegerId")
    }

    @VMProperty(name = 101207)
    fun onMeetingPasswordLetterEnable(data: Variant.Map) {
        binding.etPassword.apply {
            // Both the allowed-input pattern and the letter setting come from the view model, so
            // password rules can change without changing this view.
            this.setMeetingPasswordInputFilter(data.getString("match_regular"))
            this.setEnablePasswordLetter(data.getBoolean("en_letter_enable"))
        }
    }

    @VMProperty(name = 101200)
    fun onUserUpdate(data: Variant.Map) {
        binding.apply {
            tvPersonalMeetingCode.text = data.getString("personal_meeting_id")
            MeetingCodeFormatter.applyMeetingCodeStyle(tvPersonalMeetingCode, data)
            // Replaces any password text set by onUiUpdate with the value from this user update.
            etPassword.setText(data.getString("password"))
        }
    }

    @VMProperty(name = 101204)
    fun onWaterMarkUpdate(data: Boolean) {
        binding.clPersonalMeetingWatermark.visibility =
            if (data) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    @VMProperty(name = 101205)
    fun onMembershipUpdate(data: Boolean) {
        binding.clPersonalMeetingMembershipType.visibility =
            if (data) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    @VMProperty(name = 101206)
    fun onMembershipListUpdate(data: Variant.List) {
        this.updateMembershipActionSheet(data)
    }

    private var position = 0

    // Takes the items from data.copy() and then clears the incoming list, so the loop reads the
    // value copy() returned. Each tapped button sets the row text to its item_desc and stores its
    // type in position; nothing is sent until confirm. If showInView returns null, no sheet is
    // shown.
    private fun updateMembershipActionSheet(data: Variant.List) {
        val list = data.copy()
        data.clear()
        ActionSheetProvider.showInView(this)?.apply {
            list.forEach {
                val map = it.asMap()
                val content = map.getString("content")
                val type = map.getInt("type")
                val itemDesc = map.getString("item_desc")
                addButton(content, 0) { _, _, _ ->
                    binding.tvPersonalMeetingMembershipType.text = itemDesc
                    position = type
                }
            }

            // Every button press, including the item buttons, closes the sheet with an animation.
            setOnButtonClickListener { _, _, _ -> dismissAnimated() }
            addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
            showAnimated()
        }
    }

    /**
     * 确定点击回调
     */
    private val onFinishClickListener: OnClickListener by lazy {
        OnClickListener { onFinishClick() }
    }

    private fun onFinishClick() {
        getViewModel().handle(
            879243226,
            getMeetingItemValueFromView()
        )
    }

    // Builds the payload sent on confirm. When the screen watermark type is unsupported, the
    // checkbox is visible, so its state is first copied into watermarkEnabled; this is a side
    // effect that lasts after the call. Otherwise watermarkEnabled keeps the value from
    // setWatermarkEnabled. For example, with support off and the box checked, watermark_switch is
    // sent as true and the field stays true afterwards.
    private fun getMeetingItemValueFromView(): Variant.Map {
        return Variant.newMap().apply {
            if (!isScreenWaterTypeSupported) {
                watermarkEnabled = binding.cbPersonalMeetingWatermark.isChecked
            }
            set("personal_meeting_id", binding.tvPersonalMeetingCode.text.toString())
            set("password_switch", binding.cbPersonalMeetingUsePassword.isChecked)
            set("password", binding.etPassword.text.toString())
            set("watermark_switch", watermarkEnabled)
            set("pmi_is_screenshot_state", screenshotEnabled)
            set("pmi_mute_on_join", muteOnJoinType)
            set("allow_auto_enter_waiting_room_switch", binding.cbPersonalMeetingEnableWaitingRoom.isChecked)
            set("allow_enter_before_host_switch", binding.cbPersonalMeetingAllowEnteringBeforeHost.isChecked)
            set("login_users_only", position)
            set("watermark_type", watermarkType)
        }
    }

    private fun finishActivity() {
        getActivity().finish()
    }

    private fun onPasswordSwitchChanged(isChecked: Boolean) {
        binding.etPassword.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private fun onWaitingRoomSwitchChanged(isChecked: Boolean) {
        // The switch id is fixed at 0 and only the new checked state varies.
        getViewModel().handle(
            474107679,
            Variant.ofMap(
                "switch_id" to 0,
                "checked" to isChecked
            )
        )
    }

    private fun onHostSettingClick() {
        getViewModel().handle(1178331351)
    }

    private fun onMeetingCodeClick() {
        // Sends the currently shown code text; the copy itself happens in copyMeetingCode when the
        // 101220 update arrives.
        getViewModel().handle(
            1027344711,
            Variant.ofString(binding.tvPersonalMeetingCode.text.toString())
        )
    }

    @VMProperty(name = 101220)
    fun copyMeetingCode(msg: String) {
        ClipboardHelper.copyText(getActivity(), msg)
    }

    // Registering with EventBus here and unregistering in onViewModelDetached limits
    // onToInviteUserListFinalEvent to the time a view model is attached, because its handler calls
    // getViewModel.
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The membership row's click goes through a throttled listener set only once a view model
        // exists.
        initMembershipTypeClickListener()
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    private fun initMembershipTypeClickListener() {
        binding.tvPersonalMeetingMembershipType.setOnThrottleClickListener(OnClickListener {
            onMembershipClick()
        })
    }

    private fun onMembershipClick() {
        getViewModel().handle(1027103490)
    }

    private fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 101208)
    fun onInviteHostVisibleUpdateInternal(visible: Boolean) {
        setVisible(binding.clInternalHosts, visible)
    }

    @VMProperty(name = 101209)
    fun onInviteHostVisibleUpdateWeWork(visible: Boolean) {
        setVisible(binding.clWeWorkHosts, visible)
    }

    @VMProperty(name = 101210)
    fun onInvitedListHostVisibleInternal(visible: Boolean) {
        setVisible(binding.tvInternalHosts, visible)
    }

    @VMProperty(name = 101211)
    fun onInvitedListHostVisibleWeWork(visible: Boolean) {
        setVisible(binding.vGroupWeWorkHosts, visible)
    }

    @VMProperty(name = 101213)
    fun onInvitedListDataHostInternal(text: String) {
        binding.tvInternalHosts.setText(text)
    }

    @VMProperty(name = 101212)
    fun onInvitedListDataHostWeWork(data: Variant.Map) {
        // The appointed_host_list entry must be a list, because it is read with asList without a
        // check.
        binding.vGroupWeWorkHosts.setInviteUsers(data.get("appointed_host_list").asList())
    }

    @VMProperty(name = 101215)
    fun onInvitedListHostCountUpdateWeWork(text: String) {
        binding.clWeWorkHosts.setInviteCountText(text)
    }

    // One update sets both host rows at once: the same info and new-tip flags, the same title and
    // one shared help listener. The count text and its colour go only to the clWeWorkHosts row.
    @VMProperty(name = 101214)
    fun onUpdateHostItemData(data: Variant.Map) {
        val mInfoVisible: Boolean = data.getBoolean("info_visible")
        binding.clInternalHosts.setHelpIconVisible(mInfoVisible)
        binding.clWeWorkHosts.setHelpIconVisible(mInfoVisible)

        val mNewVisible = data.getBoolean("new_visible")
        binding.clInternalHosts.setNewTipVisible(mNewVisible)
        binding.clWeWorkHosts.setNewTipVisible(mNewVisible)

        val mTitle = data.getString("title")
        binding.clInternalHosts.setTitleText(mTitle)
        binding.clWeWorkHosts.setTitle(mTitle)

        binding.clWeWorkHosts.setInviteCountText(data.getString("right_text"))
        binding.clWeWorkHosts.setInviteCountColor(data.getInt("right_text_color"))

        val mInfoTips = data.getString("info_text")
        // The listener captures this update's info_text, so a later update installs a new listener
        // with the newer text.
        val listener = OnClickListener { view -> onHelpIconClick(mInfoTips, view) }
        binding.clInternalHosts.setHelpIconClickListener(listener)
        binding.clWeWorkHosts.setHelpIconClickListener(listener)
    }

    private val topBubbleHelper = TopBubbleView.BubbleTipHelper()

    private fun onHelpIconClick(helpText: String, view: View) {
        // Places the bubble in binding.bubbleTip next to whichever help icon was tapped.
        topBubbleHelper.show(binding.bubbleTip, view, helpText)
    }

    private fun sendPageEvent() {
        getViewModel().handle(1204771514)
    }

    // select_member_type is always 1 here; the caller chooses the mode, and selectedTicket is
    // empty when not given.
    private fun sendSelectMemberEvent(
        selectMemberMode: Int,
        memberList: Variant.List,
        selectedTicket: String = ""
    ) {
        getViewModel().handle(
            540613072,
            Variant.newMap().apply {
                set("select_member_type", 1)
                set("select_member_mode", selectMemberMode)
                set("member_list", memberList)
                set("selected_ticket", selectedTicket)
            }
        )
    }

    // Sends the mode request first, then the page event.
    private fun sendSelectMemberMode(selectMemberMode: Int) {
        getViewModel().handle(
            529194929,
            Variant.newMap().apply {
                set("select_member_mode", selectMemberMode)
                set("select_member_type", 1)
            }
        )
        sendPageEvent()
    }

    // 将导入类型转换为选人模式
    private fun toSelectMemberMode(importType: Int): Int {
        return when (importType) {
            1 -> 0

            2 -> 2

            else -> {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid select member mode", null, "unknown_file", "unknown_method", 0)
                0
            }
        }
    }

    // Each id in host_selected_openid is added to selectedOpenUserIds without clearing it first;
    // the session key and open user id are replaced each time.
    private fun restoreAuthData(data: Variant.Map) {
        weWorkSessionKey = data.getString("wework_session_key")
        weWorkOpenUserId = data.getString("wework_open_userid")
        if (data.has("host_selected_openid")) {
            val hostSelectedOpenIds = data.get("host_selected_openid").asList()
            for (index in hostSelectedOpenIds.indices) {
                val openUserId = hostSelectedOpenIds.get(index).asString()
                selectedOpenUserIds.add(openUserId)
            }
        }
    }

    companion object {
        /**
         * Passed as the platform or user_type argument to every invite controller call in this
         * view.
         */
        private const val DEFAULT_PLATFORM = 1
    }

    private fun startWeWorkAuth() {
        sendPageEvent()
        // Starts the picker with the stored session data and current selection, with this view as
        // the listener, so the result comes back through onContactPicked.
        val authHelper = LoginHelper.forView(this).contactPicker()
        authHelper.pickContacts(weWorkSessionKey, weWorkOpenUserId, selectedOpenUserIds, this)
    }

    @VMProperty(name = 101216)
    fun onRouterToAddInvitee(data: Variant.Map) {
        val selectedMemberList = data.get("selected_member_list")
        // Routes by exact scheme string. All three targets get the same selected_member_list
        // wrapped in InvitedUsers(false, ...), and a scheme that matches none of them does
        // nothing.
        when (data.getString("scheme")) {
            "wemeet://page/premeeting/schedule/add_invitee" -> {
                AppConfig.inviteUserController.openUserInvite(getActivity(), DEFAULT_PLATFORM, InvitedUsers(false, selectedMemberList))
            }

            "wemeet://page/premeeting/scheduleAddWeWorkInvitee" -> {
                // Only this route also passes weWorkSessionKey and weWorkOpenUserId, so it depends
                // on a prior 101217 update.
                AppConfig.inviteUserController.openInvitePage(
                    getActivity(), user_type = DEFAULT_PLATFORM, invite_page_type = 2,
                    InvitedUsers(false, selectedMemberList), weWorkSessionKey, weWorkOpenUserId
                )
            }

            "wemeet://page/premeeting/invite" -> {
                // 内部邀请人数据
                AppConfig.inviteUserController.openContactInvite(getActivity(), DEFAULT_PLATFORM, InvitedUsers(false, selectedMemberList))
            }
        }
    }

    @VMProperty(name = 101217)
    fun onUpdateAuthData(data: Variant.Map) {
        restoreAuthData(data)
    }

    // R.id.clInternalHosts asks for mode 0 and R.id.vGroupWeWorkHosts for mode 2, while
    // R.id.clWeWorkHosts starts the contact picker. A null view or an unlisted id does nothing.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clInternalHosts -> {
                sendSelectMemberMode(0)
            }

            R.id.clWeWorkHosts -> {
                startWeWorkAuth()
            }

            R.id.vGroupWeWorkHosts -> {
                sendSelectMemberMode(2)
            }

            R.id.clPersonalMeetingWatermark -> {
                // Sends the current watermark fields under the same keys that
                // restoreWatermarkState reads back: watermark, watermark_type and
                // screenshot_state.
                getViewModel().handle(
                    467139611,
                    Variant.ofMap(
                        "watermark" to watermarkEnabled,
                        "watermark_type" to watermarkType,
                        "watermark_switch_locked" to watermarkSwitchLocked,
                        "screenshot_state" to screenshotEnabled
                    )
                )
            }

            R.id.clPersonalMeetingQrCode -> {
                getViewModel().handle(
                    34827653,
                    Variant.EMPTY
                )
            }
        }
    }

    // Keeps the field, the checkbox and the text row in sync, then shows only one of the two
    // controls depending on isScreenWaterTypeSupported. The texts it reads are the ones set by the
    // latest onUiUpdate.
    private fun setWatermarkEnabled(isOpened: Boolean) {
        watermarkEnabled = isOpened
        binding.cbPersonalMeetingWatermark.isChecked = watermarkEnabled
        binding.cbPersonalMeetingWatermarkText.text = if (watermarkEnabled) {
            watermarkOpenText
        } else {
            watermarkCloseText
        }

        if (isScreenWaterTypeSupported) {
            binding.cbPersonalMeetingWatermark.visibility = View.GONE
            binding.cbPersonalMeetingWatermarkText.visibility = View.VISIBLE
        } else {
            binding.cbPersonalMeetingWatermarkText.visibility = View.GONE
            binding.cbPersonalMeetingWatermark.visibility = View.VISIBLE
        }
    }

    // A null bundle does nothing. watermark_type is restored only when the watermark key exists,
    // while screenshot_state is checked on its own.
    fun restoreWatermarkState(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            val data = toVariant()
            if (data.has("watermark")) {
                setWatermarkEnabled(data.getBoolean("watermark"))
                watermarkType = data.getInt("watermark_type")
            }
            if (data.has("screenshot_state")) {
                screenshotEnabled = data.getBoolean("screenshot_state")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToInviteUserListFinalEvent(event: ItemsImportEvent) {
        // The import event's user type becomes the selection mode; for example, user type 2 sends
        // mode 2 with the event's list.
        sendSelectMemberEvent(toSelectMemberMode(event.getUserType()), event.toVariantList())
    }


    fun isTipShowing(): Boolean {
        return topBubbleHelper.isShowing()
    }

    /**
     * Back first closes a showing bubble tip; true means the press was used for that.
     */
    fun handleBackPressed(): Boolean {
        return topBubbleHelper.onBackPressed()
    }

    // When a bubble is showing, any touch dismisses it, and returning true takes the gesture away
    // from the children, so that touch does nothing else.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val touchHelper: Boolean = topBubbleHelper.dismissIfShown()
        return super.onInterceptTouchEvent(ev) || touchHelper
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Same dismissal for touches that reach this layout itself; the touch counts as consumed
        // when a bubble was closed.
        val touchHelper = topBubbleHelper.dismissIfShown()
        return super.onTouchEvent(event) || touchHelper
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after every layout pass so the bubble stays aligned with its anchor when views
        // move.
        topBubbleHelper.realignToAnchor()
    }

    // Constant that getViewModel and the MVVM layer use to pick which view model this view binds
    // to.
    override val viewModelType: Int
        get() = 692393907

    // A non-empty result replaces selectedOpenUserIds with the picked ids and sends mode 1 with
    // the ticket. For example, two (id, name) pairs produce two {open_userid, name} maps and a
    // two-id selection. An empty result shows a denial toast only when platformId equals
    // AuthConstants.platformId; any other empty result does nothing.
    override fun onContactPicked(
        platformId: Int,
        contactList: List<Pair<String, String>>,
        selectedTicket: String
    ) {
        if (contactList.isNotEmpty()) {
            selectedOpenUserIds.clear()
            var index = 0
            val dataList = Variant.newList()
            while (index < contactList.size) {
                val dataMap = Variant.newMap().apply {
                    set("open_userid", contactList[index].first)
                    set("name", contactList[index].second)
                }
                dataList.add(dataMap)
                selectedOpenUserIds.add(contactList[index].first)
                index++
            }
            sendSelectMemberEvent(1, dataList, selectedTicket)
        } else if (platformId == AuthConstants.platformId) {
            (getActivity() as BaseActivity).showToast(R.string.wm_auth_denied_by_user)
        }
    }
}
