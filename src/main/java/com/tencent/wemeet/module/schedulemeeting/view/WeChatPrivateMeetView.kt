/*
 * Shows one private meeting's detail card and drives it through a view model. setMeetingItem sends
 * the item with handle(1), and results come back through onStateChange and the @VMProperty
 * callbacks. On state 2, the view either stores a copy of the returned meeting item and fills the
 * card through updateMeetingInfo, or, when action is 3, opens a scheme URL with the stored item
 * and nickname and then finishes the activity. Flags such as inMeeting, calendarAvailable,
 * showAddCalendar and privateMeetingDesc are read only when the card or the more-actions sheet is
 * next drawn, so changing them has no immediate effect. All button clicks go through one onClick
 * that maps view ids to view model handle codes.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.WeChatPrivateMeetBinding
import com.tencent.wemeet.module.schedulemeeting.modules.navigateWithBundle
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.putVariant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Registers itself as the click listener for the card's buttons. The view model is found through
 * MVVMViewGroup using viewModelMetadata and viewParams.
 */
@WemeetModule(name = "schedule_meeting")
class WeChatPrivateMeetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, MVVMViewGroup<WeChatPrivateMeetView> {

    /**
     * Inflated with this view as the parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding: WeChatPrivateMeetBinding =
        WeChatPrivateMeetBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set to true after the first state-2 meeting info is applied. Until then, each setMeetingItem
     * call shows loading on the hosting BaseActivity.
     */
    private var infoLoaded: Boolean = false
    /**
     * When true, onUpdatePstnInfo leaves the call-in button alone and the join button ignores
     * join_and_invite_button_enabled. The invite-friends layout also replaces the send-invitation
     * button, and handle(8) is not sent after info loads.
     */
    private var inMeeting: Boolean = false
    internal var shareCallback: WeChatShareCallback? = null
    /**
     * Holds a copy of the last meeting_item from a state-2 result, not the map given to
     * setMeetingItem. While it is null, the call-in and copy-code clicks send nothing, and the
     * add-calendar click sends nothing to the view model.
     */
    private var meetingItem: Variant.Map? = null
    private var nickname = ""
    /**
     * Set by the first meeting info whose meeting_code is non-empty. After that, updateMeetingInfo
     * ignores data carrying any other code.
     */
    private var meetingCode = ""
    private var privateMeetingDesc = ""
    /**
     * The add-calendar action shows only when both calendarAvailable and showAddCalendar are true.
     * setInMeeting clears calendarAvailable, and onUiDataUpdate sets showAddCalendar.
     */
    private var calendarAvailable = true
    private var showAddCalendar = true

    init {
        // ClipDrawable levels run from 0 to 10000, so 10000/2 = 5000 draws half of each circle's
        // background. Backgrounds of any other drawable type are left untouched.
        binding.wechatPrivateMeetBinding.dividerLineBinding.halfCircleLeft.let {
            if (it.background is ClipDrawable) {
                it.background.level = 10000/2
            }
        }

        binding.wechatPrivateMeetBinding.dividerLineBinding.halfCircleRight.let {
            if (it.background is ClipDrawable) {
                it.background.level = 10000/2
            }
        }
        // All six views route to onClick with the same throttle value of 1000.
        binding.wechatPrivateMeetBinding.tvTheme.setOnThrottleClickListener(this, 1000)
        binding.btnQuickMeetingJoin.setOnThrottleClickListener(this, 1000)
        binding.inviteWeChatFriendsLayout.setOnThrottleClickListener(this, 1000)
        binding.btnCallInMeeting.setOnThrottleClickListener(this, 1000)
        binding.btnSendInvitation.setOnThrottleClickListener(this, 1000)
        binding.wechatPrivateMeetBinding.copyMeetingCode.setOnThrottleClickListener(this, 1000)
        binding.wechatPrivateMeetBinding.copyMeetingCode.expandTouchArea()
    }

    /**
     * Nothing in this view sets calendarAvailable back to true, so once this is called the
     * add-calendar action stays hidden. It applies from the next more-actions sheet onward.
     */
    fun setInMeeting(inMeeting: Boolean) {
        this.inMeeting = inMeeting
        this.calendarAvailable = false
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(592849199)

    fun setWeChatPrivateMeetViewCallback(weChatShareCallback: WeChatShareCallback) {
        this.shareCallback = weChatShareCallback
    }

    /**
     * Shows or hides the send-invitation (share) button; the next UI data update sets it again.
     */
    fun setShareVisible(visible: Boolean) {
        binding.btnSendInvitation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Tells the view model that this is the private variant through is_private_view set to true.
     */
    override val viewParams: Variant
        get() = Variant.ofMap("is_private_view" to true).getVariant()

    /**
     * Loading is shown only before the first info arrives. It is dismissed by a state-2 result or
     * a state-3 error in onStateChange. The map itself is not stored here.
     */
    fun setMeetingItem(meetingItem: Variant.Map) {
        if (!infoLoaded) {
            (getActivity() as? BaseActivity)?.showLoading()
        }

        getViewModel().handle(1, meetingItem)
    }

    override fun onChildViewsChanged(childrenItems: List<ExtensionViewItem>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$childrenItems", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Binds the titles and click handlers for the cancel, delete and edit rows from the items
     * list; actions other than cancel and modify are skipped. The cancel item drives both the
     * cancel and delete rows, so both send handle(9) with that item.
     */
    @VMProperty(name = 260407)
    fun onShowMoreActionSheet(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:$data", null, "unknown_file", "unknown_method", 0)
        val list = data.get("items").asList()
        // Runs before the loop so the add-calendar row reflects calendarAvailable and
        // showAddCalendar as they are at this moment.
        updateAddCalendarAction()

        for (i in 0 until list.sizeDeprecated()) {
            // Each item is copied before it is captured by the click lambdas below.
            val item = list.get(i).asMap().copy()
            val action = item.getString("action")
            when (action) {
                "cancel" -> {
                    binding.meetingActionBinding.cancelMeetingAction.setActionText(item.getString("title"))
                    binding.meetingActionBinding.cancelMeetingAction.setOnThrottleClickListener({
                        getViewModel().handle(9, item)
                    }, 1000)
                    binding.meetingActionBinding.deleteMeetingAction.setActionText(item.getString("title"))
                    binding.meetingActionBinding.deleteMeetingAction.setOnThrottleClickListener({
                        getViewModel().handle(9, item)
                    }, 1000)
                }

                "modify" -> {
                    // The edit label comes from a string resource rather than from the item's
                    // title.
                    binding.meetingActionBinding.editMeetingAction.setActionText(getActivity().getString(BaseR.string.wm_modify_meeting))
                    binding.meetingActionBinding.editMeetingAction.setOnThrottleClickListener({
                        getViewModel().handle(9, item)
                    }, 1000)
                }
            }
        }
        // 控制更多按钮菜单各项的显隐
        meetingItem?.apply {
            // more_button_hidden hides all three rows and skips the state checks. The add-calendar
            // row keeps whatever updateAddCalendarAction set. If meetingItem is null, this whole
            // block is skipped and the rows keep their previous visibility.
            if (getBoolean("more_button_hidden")) {
                binding.meetingActionBinding.cancelMeetingAction.visibility = View.GONE
                binding.meetingActionBinding.deleteMeetingAction.visibility = View.GONE
                binding.meetingActionBinding.editMeetingAction.visibility = View.GONE
                return@apply
            }
            // A missing state counts as -1 and falls into the else branch. For example, a meeting
            // with no state, or with state 2, shows only delete.
            val state = if (has("state")) getInt("state") else -1
            if (state == 0) {
                // 取消和编辑按钮仅创建者可见，删除按钮非创建者可见
                if (has("is_creator") && getBoolean("is_creator")) {
                    binding.meetingActionBinding.cancelMeetingAction.visibility = View.VISIBLE
                    binding.meetingActionBinding.deleteMeetingAction.visibility = View.GONE
                    binding.meetingActionBinding.editMeetingAction.visibility = View.VISIBLE
                } else {
                    binding.meetingActionBinding.cancelMeetingAction.visibility = View.GONE
                    binding.meetingActionBinding.deleteMeetingAction.visibility = View.VISIBLE
                    binding.meetingActionBinding.editMeetingAction.visibility = View.GONE
                }
            } else {
                // 其他状态只展示删除按钮
                binding.meetingActionBinding.cancelMeetingAction.visibility = View.GONE
                binding.meetingActionBinding.deleteMeetingAction.visibility = View.VISIBLE
                binding.meetingActionBinding.editMeetingAction.visibility = View.GONE
            }
        }
    }


    /**
     * Rebinds the listener each time the sheet is shown. A click sends handle(28) with the stored
     * meeting item when one exists. It always records a statistic whose operate_from is 1 in a
     * meeting and 2 otherwise.
     */
    private fun updateAddCalendarAction() {
        if (this.calendarAvailable && this.showAddCalendar) {
            binding.meetingActionBinding.addCalendarAction.visibility = View.VISIBLE
            binding.meetingActionBinding.addCalendarAction.setActionText(context.getString(BaseR.string.wm_add_meeting_to_calendar))
            binding.meetingActionBinding.addCalendarAction.setOnThrottleClickListener({
                this.meetingItem?.let { meetingItem ->
                    this.getViewModel().handle(28, meetingItem)
                }
                Statistics.stat(
                    "meetingdetail_null_null_addcalendar_null_null_click",
                    mutableMapOf<String, String>().apply {
                        put("operate_from", if (this@WeChatPrivateMeetView.inMeeting) "1" else "2")
                    })
            }, 1000)
        } else {
            binding.meetingActionBinding.addCalendarAction.visibility = View.GONE
        }
    }

    /**
     * Forwards the raw value to the share callback. Nothing happens if no callback is set.
     */
    @VMProperty(name = 260408)
    fun onShowModifyView(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "newValue $data", null, "unknown_file", "unknown_method", 0)
        shareCallback?.onModifyData(data)
    }

    @VMProperty(name = 26456)
    fun onUpdatePstnInfo(params: Variant.Map) {
        // Skipped while inMeeting, so the call-in button keeps its current state and text.
        if (!inMeeting) {
            binding.btnCallInMeeting.visibility = if (params.getBoolean("join_from_pstn_hidden")) {
                View.GONE
            } else View.VISIBLE
            binding.btnCallInMeeting.text = params.getString("join_from_pstn_button_text")
        }
    }

    /**
     * State 2 carries a result map under data, state 3 carries an error message, and state 4
     * closes the activity. Any other state only reaches the super call.
     */
    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        val httpVariantMap = value.get("data").asMap()
        when (value.getInt("state")) {
            2 -> {
                if (httpVariantMap.has("action")) {
                    val action = httpVariantMap.get("action").asInt()
                    // Action 3 writes join_from into the stored meeting item before passing it on
                    // with the scheme URL. If no item is stored yet, nothing is opened.
                    if (action == 3) {
                        // 通过 scheme 跳转
                        meetingItem?.apply {
                            set("join_from", httpVariantMap.getInt("join_from"))
                            openSchemeUrl(httpVariantMap.get("scheme_url").asString())
                        }
                    } else {
                        // 获取会议信息
                        httpVariantMap.getMap("meeting_item")?.let {
                            // The item is stored as a copy, while updateMeetingInfo below reads
                            // the map from the result directly.
                            this.meetingItem = it.copy()
                        }
                        updateMeetingInfo(httpVariantMap.get("meeting_item").asMap())
                        (getActivity() as? BaseActivity)?.dismissLoading()
                        infoLoaded = true
                        // Sent after every state-2 info outside a meeting, not only the first one.
                        if (!inMeeting) {
                            getViewModel().handle(8)
                        }
                    }
                }
            }

            3 -> {
                // 异常错误
                (getActivity() as? BaseActivity)?.showToast(
                    value.get("data").asMap().getString("error_msg"))
                (getActivity() as? BaseActivity)?.dismissLoading()
            }

            4 -> {
                // 退出界面
                getActivity().finish()
            }
        }

    }

    /**
     * Fills the card only for the latched meeting code. For example, after code A is latched, data
     * for code B leaves the card unchanged.
     */
    private fun updateMeetingInfo(data: Variant.Map) {
        if (this.meetingCode.isEmpty()) {
            this.meetingCode = data.getString("meeting_code")
        }
        if (this.meetingCode == data.getString("meeting_code")) {
            binding.wechatPrivateMeetBinding.tvTheme.text =
                data.getString("subject")
            binding.wechatPrivateMeetBinding.tvMeetingCode.text =
                data.getString("formatted_meeting_code")
            binding.wechatPrivateMeetBinding.meetingTimeInfoBinding.let {
                it.meetingState.visibility = when (data.getBoolean("meeting_state_hidden")) {
                    // INVISIBLE keeps the state label's space in the layout, unlike GONE.
                    true -> View.INVISIBLE
                    false -> View.VISIBLE
                }

                it.meetingState.text = data.getString("state_text")
                // An empty color string keeps whatever text color the label already has.
                data.getString("state_text_color").takeIf { color -> color.isNotEmpty() }
                    ?.let { color ->
                        it.meetingState.setTextColor(color.toColorOrDefault())
                    }
                it.timeStart.text = data.getString("formatted_start_time")
                it.minutes.text = data.getString("duration")
                it.timeEnd.text = data.getString("formatted_end_time")
                it.timeStartDate.text = data.getString("formatted_start_date")
                it.timeEndDate.text = data.getString("formatted_end_date")
                it.timeZone.text = data.getString("timezone_desc")
            }
            binding.btnQuickMeetingJoin.let {
                val state = if (data.has("state")) data.getInt("state") else -1
                // States 1, 3 and 7 hide and disable the join button, while any other state,
                // including a missing one (-1), shows it. Outside a meeting,
                // join_and_invite_button_enabled then overrides this: with state 3 and the flag
                // true, the button is shown and enabled again.
                if (state == 1 || state == 3 || state == 7) {
                    it.isEnabled = false
                    it.visibility = View.GONE
                } else {
                    it.isEnabled = true
                    it.visibility = View.VISIBLE
                }

                if (data.has("join_and_invite_button_enabled") && !this@WeChatPrivateMeetView.inMeeting) {
                    it.isEnabled = data.getBoolean("join_and_invite_button_enabled")

                    it.visibility =
                        when (data.getBoolean("join_and_invite_button_enabled")) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }

                    // The join text is replaced only here. Otherwise it keeps the text from
                    // onUiDataUpdate.
                    it.text = data.getString("join_button_text")
                }
            }

            // Outside a meeting the send-invitation button is used; inside one, the invite-friends
            // layout takes its place.
            if (!this@WeChatPrivateMeetView.inMeeting) {
                binding.inviteWeChatFriendsLayout.visibility = View.GONE
                binding.btnSendInvitation.visibility =
                    if (data.getBoolean("invite_button_hidden")) View.GONE else View.VISIBLE
                binding.btnSendInvitation.text = data.getString("invite_button_text")
            } else {
                binding.inviteWeChatFriendsLayout.visibility = View.VISIBLE
                binding.btnSendInvitation.visibility = View.GONE
            }

            // Uses the description from the last onUiDataUpdate, which stays empty until that
            // update arrives.
            setWeChatCardTip(privateMeetingDesc)
        }
    }

    private fun setWeChatCardTip(txt: String) {
        binding.wechatPrivateMeetBinding.tvTip.text = txt
        // LinkMovementMethod makes any link spans in the tip text respond to taps.
        binding.wechatPrivateMeetBinding.tvTip.movementMethod =
            LinkMovementMethod.getInstance()
    }

    private fun openSchemeUrl(schemeUrl: String) {
        try {
            // The bundle carries the stored meeting item, if any, and the nickname last set by
            // onNickNameUpdate.
            val localBundle = Bundle()
            meetingItem?.let {
                localBundle.putVariant("meetingItem", it.getVariant())
            }
            localBundle.putString("nickname", this.nickname)
            val activity = getActivity()
            activity.navigateWithBundle(schemeUrl, localBundle)
            // This screen closes only after navigateWithBundle returns normally. If it throws, the
            // exception is logged and the screen stays open.
            activity.finish()
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    @VMProperty(name = 260413)
    fun onUiDataUpdate(data: Variant.Map) {
        // These texts are defaults: updateMeetingInfo may later overwrite the join and invite
        // texts from meeting data. show_add_calendar takes effect on the next more-actions sheet.
        privateMeetingDesc = data.getString("text_private_meeting_desc")
        binding.btnQuickMeetingJoin.text = data.getString("text_join_meeting")
        binding.btnSendInvitation.text = data.getString("text_send_invite")
        binding.inviteWeChatFriends.text = data.getString("text_button_invite_wechat")
        showAddCalendar = data.getBoolean("show_add_calendar")
    }

    @VMProperty(name = 260412)
    fun onNickNameUpdate(nickname: String) {
        this.nickname = nickname
    }

    @VMProperty(name = 260406)
    fun onOneMobileDial(data: Variant.Map) {
        // Passes the dial string into a permission request built with this view.
        ActivityHelper.from(this)
            .requestPermission(OneMobileDialPermissionRequest(this, data.getString("one_mobile_dial_str")))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnQuickMeetingJoin -> {
                this@WeChatPrivateMeetView.getViewModel().handle(3)
            }

            R.id.btnCallInMeeting -> {
                // Call-in needs a stored meeting item, but the item itself is not sent.
                meetingItem?.let {
                    getViewModel().handle(16)
                }
            }

            R.id.btnSendMeetingInvitation, R.id.rlInviteWeChatFriends -> {
                // Sends handle 18 and then handle 5, in that order.
                this@WeChatPrivateMeetView.getViewModel().handle(18)
                this@WeChatPrivateMeetView.getViewModel().handle(5)
            }
            R.id.copyMeetingCode -> {
                meetingItem?.let {
                    // Sends the formatted code as shown on screen, not the raw meeting_code.
                    this.getViewModel().handle(
                        15,
                        Variant.ofString(binding.wechatPrivateMeetBinding.tvMeetingCode.text.toString())
                    )
                }

            }
            R.id.tvPreWeChatPrivateMeetTheme -> {
                // Opens the subject detail screen with the subject text currently shown, and uses
                // a fade transition in both directions.
                AppConfig.meetingSubjectDetailIntentBuilder.invoke(getActivity()).apply {
                    this.putExtra(
                        "meeting_subject",
                        binding.wechatPrivateMeetBinding.tvTheme.text
                    )
                }.also {
                    ContextCompat.startActivity(getActivity(), it, null)
                    getActivity().overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            }
        }
    }

    @VMProperty(name = 260444)
    fun copyMeetingCode(msg: String) {
        // Writes the given text to the clipboard through the hosting activity.
        ClipboardHelper.copyText(getActivity(), msg)
    }

    @VMProperty(name = 260427)
    fun onGetPrivateMeetingInfo(info: Variant.Map) {
        // Passes a copy of the info along with a callback that refers back to this view.
        binding.miniProgramActivityIdView.setActivityIdByMeetingCode(
            info.copy(),
            PrivateMeetingInfoCallback(this@WeChatPrivateMeetView)
        )
    }


    /**
     * All three methods have empty default bodies, so an implementer overrides only the ones it
     * needs.
     */
    interface WeChatShareCallback {
        fun onShare() {

        }

        fun onModifyData(
            data: Variant
        ) {

        }

        fun onWeChatStopSchedule() {
        }
    }


}
