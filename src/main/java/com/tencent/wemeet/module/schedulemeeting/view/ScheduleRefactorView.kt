/*
 * Drives the schedule and modify meeting form: widgets are bound from the layout in
 * onFinishInflate, values the view model pushes through the numbered VMProperty methods fill them,
 * and taps go back as numbered handle actions. onFinishInflate reads the intent extras (modify
 * flag, meeting id, meeting item) and sets the lateinit binding and modifyMeetingItem, so it has
 * to run before onViewModelAttached, which registers for EventBus and sends the first actions.
 * Begin and end times live in six Calendar fields that share one time zone, chosen from
 * timeZoneMap, with dateFormat. On confirm, getMeetingItemValueFromView gathers the form into a
 * map and one of the two build methods turns it into the request sent to the view model. Invite
 * tickets, WeWork credentials and picker results also return here, through EventBus subscribers
 * and the view model.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.ktextensions.setEnablePasswordLetter
import com.tencent.wemeet.ktextensions.setMeetingPasswordInputFilter
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.activity.ScheduleActivity
import com.tencent.wemeet.module.schedulemeeting.activity.TimeZoneListActivity
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleRefactorViewBinding
import com.tencent.wemeet.module.schedulemeeting.dialog.MemberShipData
import com.tencent.wemeet.module.schedulemeeting.dialog.MemberShipDialog
import com.tencent.wemeet.module.schedulemeeting.dialog.MuteOnJoinDialog
import com.tencent.wemeet.module.schedulemeeting.modules.navigateWithVariantMap
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewTreeAttachOrder
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.applyPropertiesToViews
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.base.widget.wheel.builder.TimePickerBuilder
import com.tencent.wemeet.sdk.base.widget.wheel.model.WheelModel
import com.tencent.wemeet.sdk.base.widget.wheel.view.TimePickerView
import com.tencent.wemeet.sdk.event.DateSelectedEvent
import com.tencent.wemeet.sdk.event.ItemsImportEvent
import com.tencent.wemeet.sdk.event.RepeatRuleSelectedEvent
import com.tencent.wemeet.sdk.event.SelectedIndexEvent
import com.tencent.wemeet.sdk.event.TimeSelectedEvent
import com.tencent.wemeet.sdk.event.TypeSelectedEvent
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InviteLauncher
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InvitedUsers
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.MeetingItemFormat
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.uikit.util.TextClickSpan
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.ViewVisibilityTracker
import com.tencent.wemeet.sdk.util.constant.ViewDefineConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.InputLengthLimiter
import com.tencent.wemeet.sdk.view.EmojiInputFilter
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.indexOfViewId
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新版创会View
 */
@WemeetModule(name = "schedule_meeting")
class ScheduleRefactorView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), View.OnClickListener, MVVMViewGroup<ScheduleRefactorView> {

    /**
     * The view model for this view is looked up through this metadata id, which is used as given.
     */
    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata.of(243295470)

    // 预约开始时间、结束时间（默认开始时间为下一个整半点）
    private var beginTime: Long = System.currentTimeMillis() / 1000 - System.currentTimeMillis() / 1000 % 1800 + 1800
    /**
     * Both stay 0 until onDateInfoUpdate copies them from the view model. beginTime above starts
     * at the next half hour after now, in seconds: for now = 3700 s, 3700 - 3700 % 1800 = 3600,
     * plus 1800 gives 5400. A time already on a half hour, such as 3600, also moves on to 5400.
     */
    private var beginMinTime: Long = 0
    private var beginMaxTime: Long = 0
    /**
     * Rebuilt in each begin time or duration click listener just before showTimePickerDialog reads
     * it. That method must therefore only be reached from those listeners, or the lateinit read
     * throws.
     */
    private lateinit var timeBuilder: TimePickerBuilder

    // 当前时间
    private var nowTime: Long = System.currentTimeMillis() / 1000

    // 结束时间
    private var endTime: Long = beginTime + 1800
    /**
     * End bounds in seconds, filled only by onDateInfoUpdate and used to set endMinCalendar and
     * endMaxCalendar.
     */
    private var endMinTime: Long = 0
    private var endMaxTime: Long = 0

    // 持续时长
    internal var durationTime: Long = 0

    // 变更会议ID
    private var meetingId: Long = 0

    // 是否显示：仅登录用户可入会
    private var loginUserOnlyVisible: Boolean = false

    // 是否开启周期性会议企业锁
    private var periodPayLock = false
    /**
     * Shown as a toast when the repeat frequency row is tapped while periodPayLock is true. Both
     * values come from onPeriodMeetingPayLock.
     */
    private var periodPayLockTips = ""

    /**
     * Set by modifyType(value). Together with periodMeetingSwitched it decides in
     * updateZoneEnabled whether the time zone row can be tapped.
     */
    private var modifyType = 0

    /**
     * Assigned only in showTimePickerDialog and kept so that its dialog container can be restyled
     * before show.
     */
    private lateinit var timePicker: TimePickerView

    // 入会人员权限
    internal var membershipType = 0

    // 参会人员权限企业锁文字颜色
    private var enterpriseLockTextColor = 0

    // 入会静音配置
    private var muteOnJoin: Long = 0

    // 周期会议开关选择
    private var periodMeetingSwitched = false

    // 是否已加载微信私有会议信息页面
    var viewWeChatPrivateMeetView = false
    /**
     * Set true in updateWechatPrivateHeaderData for a new meeting and reset to false when
     * showWechatPrivateMeetingPage replaces the form.
     */
    var canGoBackScheduleActivity = false

    /**
     * Filled from the "modify_type" extra in initModifyInfo. Only the PERIOD value selects
     * modify_scene 1; any other value, including a missing extra read as "", gives 0.
     */
    private var modifyMeetingType: String = ViewDefineConstant.ModifyType.NORMAL.type
    /**
     * Also read in initModifyInfo. A missing extra becomes "" rather than keeping this HOME
     * default.
     */
    internal var modifyTypePeriodFrom: String = ViewDefineConstant.ModifyTypePeriodFrom.HOME.type

    private val sdf: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }

    /**
     * One listener shared by the header's right button and buttonNext, so both confirm paths send
     * the same request. It is lazy so that it is created on first use in onFinishInflate.
     */
    private val onScheduleClickListener: View.OnClickListener by lazy {
        View.OnClickListener {
            // In modify mode this writes the form values into modifyMeetingItem itself, so fields
            // the form does not show, such as meeting_id or location, are still there for
            // buildModifyMeetingParams.
            val meetingItem = getMeetingItemValueFromView()
            if (isModify) {
                // Modify mode sends action 2 with the modify request. onStateChange later waits
                // for action 2 in the "data" map before it returns a result and finishes.
                getViewModel().handle(2, buildModifyMeetingParams(meetingItem))
            } else {
                // A new meeting sends action 1 with the schedule request built from a fresh map.
                getViewModel().handle(1, buildScheduleMeetingParams(meetingItem))
            }
        }
    }

    /**
     * Returning false lets the touch go on to normal handling, such as scrolling, while the
     * keyboard is hidden.
     */
    private val touchHideKeyboardListener = View.OnTouchListener { v, _ ->
        KeyboardHelper.hideKeyboard(v)
        // Returning true here would consume the touch, and the container would no longer scroll or
        // pass clicks on.
        false
    }

    /**
     * The order matters. EventBus registration comes first so that picker results can arrive,
     * initModifyInfo tells the view model the mode before initViewWithViewModel reads
     * modifyMeetingItem and timeZoneMap, and template extras are sent last.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Paired with the unregister in onViewModelDetached. Without it none of the @Subscribe
        // methods below would receive events.
        EventBus.getDefault().register(this)
        // The card row is shown and hidden through the tracker (setTrackedViewVisible, refresh)
        // rather than directly, so it must be tracked before those calls.
        ViewVisibilityTracker.track(binding.clCardList)
        initModifyInfo()
        initViewWithViewModel()
        initTemplateMeetingInfo()
    }

    /**
     * Unregistering here stops EventBus events from reaching this view after its view model is
     * gone.
     */
    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Tells the MVVM framework to attach child views before this view; onChildViewsChanged relies
     * on the placeholder ids below still being in the containers.
     */
    override val attachOrder: ViewTreeAttachOrder get() {
        return ViewTreeAttachOrder.ChildFirst
    }

    /**
     * Replaces placeholders by position: item i takes the place of viewIds[i]. For example, the
     * seventh item (index 6) replaces clHostKey. A list longer than the 14 ids throws
     * ArrayIndexOutOfBoundsException, and a shorter list leaves the remaining placeholders in
     * place.
     */
    override fun onChildViewsChanged(childrenItems: List<ExtensionViewItem>) {
        val viewIds = arrayOf(
            R.id.stubScheduleMeetingRoom, // 0
            R.id.stubWaitingRoom, // 1
            R.id.stubQuestionnaire, // 2

            R.id.stubMeetingSetting, // 3

            R.id.stubInviteInternal, // 4
            R.id.stubInviteWework, // 5

            R.id.clHostKey, // 6
            R.id.stubWaterMark, // 7
            R.id.stubAnonymousMeeting, // 8
            R.id.stubVirtualBg, // 9
            R.id.stubAutoRecord, // 10
            R.id.stubDoc, // 11
            R.id.stubVote, // 12
            R.id.stubAppBox // 13
        )

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, childrenItems.toString(), null, "unknown_file", "unknown_method", 0)
        // Properties are applied to the item views before they are put into the layout, so each
        // view is inserted already filled.
        childrenItems.applyPropertiesToViews()
        childrenItems.forEachIndexed { index, it ->
            replaceChildView(viewIds[index], it)
        }
    }

    /**
     * Puts item.view at the exact index of the placeholder and reuses its layout params, so order
     * and spacing stay the same. When the id is in neither container, nothing changes.
     */
    private fun replaceChildView(resId: Int, item: ExtensionViewItem) {
        val scheduleContainer = getScheduleContainer(resId)
        // getScheduleContainer falls back to scheduleMoreContainer even when the id is absent
        // there too, so this -1 check is what catches an id found nowhere.
        val index = scheduleContainer.indexOfViewId(resId)
        if (index == -1) {
            return
        }
        val oldView = scheduleContainer.getChildAt(index)
        scheduleContainer.removeViewAt(index)
        // The old layout params carry margins and other attributes from the layout file, and the
        // new view inherits them.
        scheduleContainer.addView(item.view, index, oldView.layoutParams)
    }

    /**
     * The main form is searched first; an id that is not there is assumed to be in the collapsed
     * "more" section.
     */
    private fun getScheduleContainer(resId: Int): ViewGroup {
        return if (binding.scheduleContainer.indexOfViewId(resId) != -1) {
            binding.scheduleContainer
        } else {
            binding.scheduleMoreContainer
        }
    }

    private fun initTemplateMeetingInfo() {
        // Sends every intent extra, converted to a Variant, as action 65. When the intent has no
        // extras, nothing is sent.
        val param = getActivity().intent.extras?.toVariant() ?: return
        getViewModel().handle(65, param)
    }

    private fun initModifyInfo() {
        // Always sent first, with true for a new meeting. The return on a null intent below comes
        // after it, so this call still happens.
        getViewModel().handle(85, Variant.ofBoolean(!isModify))
        // A null intent returns from the whole method, so action 90 below is not sent either.
        with(getActivity().intent ?: return) {
            // Both conditions are needed: a modify launch without a "modify_type" extra skips
            // actions 37 and 13 and sends false with action 90.
            if (isModify && hasExtra("modify_type")) {
                val param = Variant.newMap()
                param.set("meeting_item", modifyMeetingItem)
                modifyMeetingType = getStringExtra("modify_type") ?: ""
                modifyTypePeriodFrom = getStringExtra("modify_type_period_from") ?: ""
                if (modifyMeetingType == ViewDefineConstant.ModifyType.PERIOD.type) {
                    param.set("modify_scene", 1)
                } else {
                    param.set("modify_scene", 0)
                }
                // Action 37 gets the wrapped map with meeting_item and modify_scene, then action
                // 13 gets the bare meeting item.
                getViewModel().handle(37, param)
                getViewModel().handle(13, modifyMeetingItem)
            }
            // True only in the same case as the block above, so the view model sees whether the
            // modify path ran.
            getViewModel().handle(90, Variant.ofBoolean(isModify && hasExtra("modify_type")))
        }
    }

    /**
     * binding is assigned here and every later method reads it, so nothing that touches widgets
     * may run before inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ScheduleRefactorViewBinding.bind(this)
        // The invite stubs are inflated before any listener is set, so their views exist when the
        // view model starts pushing invitee data.
        initInviteViews()
        getActivity().intent?.run {
            // A missing extra gives meeting id 0, which onRouterResultUpdate hands to
            // InviteLauncher as it is.
            meetingId = getLongExtra("meeting_id", 0L)
            // Set to an empty map before the mode check, so the lateinit field is initialized for
            // new meetings too whenever the activity has an intent.
            modifyMeetingItem = Variant.newMap()
            isModify = getBooleanExtra("schedule_modify", false)
            if (isModify) {
                // The item may arrive as a Variant or as a Bundle. Any other type, or a missing
                // extra, makes the Bundle cast throw, so a modify launch must supply it.
                val meetingItemExtra = getParcelableExtra<Parcelable>("meetingItem")
                modifyMeetingItem = if (meetingItemExtra is Variant) {
                    meetingItemExtra.asMap()
                } else {
                    (meetingItemExtra as Bundle).toVariant()
                }
            }
        }

        val headerView = binding.scheduleActivityWeMeetHeaderView
        val commonTextSize = DensityUtil.dp2px(BaseR.dimen.wm_schedule_common_text_size).toFloat()
        // 标题
        headerView.setMiddleText(if (isModify) BaseR.string.wm_schedule_modify else BaseR.string.wm_schedule_succ)
        headerView.setMiddleTextSize(commonTextSize)
        // 左侧按钮
        headerView.setLeftImage(BaseR.drawable.wm_back_normal, BaseR.string.wm_abt_common_back)
        // Back sends action 80, the same action that dismissBubbleTip and notifyBubbleTipClosed
        // send; the activity is not finished here.
        headerView.setLeftClickListener {
            getViewModel().handle(80)
        }
        // 右侧按钮
        headerView.setRightText(BaseR.string.wm_done)
        headerView.setRightTextSize(commonTextSize)
        headerView.setRightTextImage(0)
        // A color state list gives different colors when the button is disabled, which matters
        // because onBtnConfirmEnableUpdate toggles it. A null list falls back to one fixed color.
        val buttonTextColor = ContextCompat.getColorStateList(
            headerView.context, BaseR.color.wm_link_text_color_list
        )
        if (buttonTextColor != null) {
            headerView.setRightTextColor(buttonTextColor)
        } else {
            headerView.setRightTextColor(ContextCompat.getColor(headerView.context, BaseR.color.wm_b3))
        }
        headerView.setRightClickListener(onScheduleClickListener)

        // 底部按钮
        with(binding) {
            // 底部确定按钮
            buttonNext.setOnThrottleClickListener(onScheduleClickListener)
            // 密码开关设置变化
            clPasswordContainer.checkedChangeListener = object : WMSwitch.OnSwitchOnChangedListener {
                // The password field is shown only while the switch is on.
                // getMeetingItemValueFromView then sends an empty password when the switch is off.
                override fun onSwitchOnChanged(checked: Boolean) {
                    clPasswordEtLayout.setVisible(checked)
                }
            }
            // let is used only to reach the outer touchHideKeyboardListener from inside
            // with(binding).
            this@ScheduleRefactorView.let {
                scheduleContainer.setOnTouchListener(it.touchHideKeyboardListener)
                scheduleActivityWeMeetHeaderView.setOnTouchListener(it.touchHideKeyboardListener)
            }
            // These throttled clicks go to onClick, which tells the rows apart by view id.
            clCardList.setOnThrottleClickListener(this@ScheduleRefactorView)
            clInternalMeetingContainer.checkedChangeListener = object : WMSwitch.OnSwitchOnChangedListener {
                override fun onSwitchOnChanged(checked: Boolean) {
                }
            }
            // A LinkMovementMethod is needed for the ClickableSpan built in buildTipsSpannable to
            // get clicks at all.
            clPayPlanTips.messageTextMovementMethod = LinkMovementMethod.getInstance()
            // Clicks on close are throttled to one per 1000 ms; closing sends action 19 with false
            // instead of hiding the view here.
            clPayPlanTips.closeBtnClickListener = OnThrottleClickListener(View.OnClickListener { onPayPlanTipsClose() }, 1000)
            // 清空会议主体按钮
            ibClearMeetingTheme.setOnThrottleClickListener(this@ScheduleRefactorView)
            clRepeatFrequencySetting.setOnThrottleClickListener(this@ScheduleRefactorView)
            clEndRepeatSetting.setOnThrottleClickListener(this@ScheduleRefactorView)
            // The initial calendar switch state comes from the "sp_need_calendar" app setting and
            // defaults to on.
            clCalendar.isSwitchOn = context.openAppSettings().getBoolean("sp_need_calendar", true)
            clCalendar.checkedChangeListener = object : WMSwitch.OnSwitchOnChangedListener {
                override fun onSwitchOnChanged(checked: Boolean) {
                    // The repeat tip depends on both switches, so a calendar change re-checks it
                    // against the current periodChecked.
                    updateRepeatTips(periodChecked, checked)
                }
            }
            clZoneTime.setOnThrottleClickListener(this@ScheduleRefactorView)
            // The clear button follows the subject text; initViewWithViewModel adds a second
            // watcher with the same effect.
            etScheduleSubject.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubjectClearVisibility()
                }
            })
            clMeetingType.setOnThrottleClickListener(this@ScheduleRefactorView)
        }
    }

    /**
     * The pay plan tip is hidden by sending action 19 with false, not by hiding the view directly.
     */
    private fun onPayPlanTipsClose() {
        getViewModel().handle(19, Variant.ofBoolean(false))
    }

    /**
     * layoutResource must be set before inflate(), and each ViewStub can be inflated only once, so
     * this is called once from onFinishInflate.
     */
    private fun initInviteViews() {
        with(binding) {
            stubInviteInternalMembers.layoutResource = BaseR.layout.wm_core_invitee_internal_schedule_view
            stubInviteWeworkMembers.layoutResource = BaseR.layout.wm_core_invitee_wework_schedule_view

            stubInviteInternalMembers.inflate()
            stubInviteWeworkMembers.inflate()
        }
    }

    /**
     * The tip is visible only when the meeting repeats and the calendar switch is on: true and
     * false, for example, hides it.
     */
    internal fun updateRepeatTips(isRepeat: Boolean, isCalendar: Boolean) {
        binding.wmMsgRepeatFrequencyTips.setVisible(isRepeat && isCalendar)
    }

    private fun routeToPickWeWorkInvitees(routerUserType: Int) {
        // 当前选中的ticket，用于选人页面渲染已选中
        val currentSelectedTicket: java.util.ArrayList<String> =
            if (routerUserType == 1) hostSelectedTickets else memberSelectedTickets
        // A non-empty pick replaces the shared ticket list in place, so the chosen host or member
        // list also feeds the next pick, and is sent to the view model.
        val callback = ContactInviteCallback(currentSelectedTicket, routerUserType, this)

        // The WeWork session key and open user id come from handleAuthData and are empty strings
        // until it runs.
        LoginHelper.forView(this)
            .contactPicker()
            .pickContacts(weworkSessionKey, weworkOpenUserId, currentSelectedTicket, callback) { }
    }

    /**
     * Custom recurrence always counts as repeating, so only the calendar switch decides whether
     * the tip shows.
     */
    @VMProperty(name = 560801)
    fun onRecurringCustomSelected() {
        // 切换到自定义
        updateRepeatTips(true, binding.clCalendar.isSwitchOn)
    }

    /**
     * Expanding hides the "more" label and shows the extra container; collapsing does the reverse.
     * The wmAbMore click below calls this with true as well.
     */
    @VMProperty(name = 560792)
    fun onBindExpanded(expanded: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, expanded.toString(), null, "unknown_file", "unknown_method", 0)
        // The tracker is refreshed because expanding changes the visible area in which the tracked
        // card row may sit.
        ViewVisibilityTracker.refresh()
        binding.wmAbMore.setVisible(!expanded)
        binding.scheduleMoreContainer.setVisible(expanded)
    }

    @VMProperty(name = 533149)
    fun onSessionKeyExpired() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        LoginHelper.forView(this)
            .contactPicker()
            .onResult { }
    }

    /**
     * router_type 1 to 3 open the app's invite pages and 4 opens the WeWork picker; any other
     * value does nothing. Only type 3 passes the WeWork credentials.
     */
    @VMProperty(name = 560790)
    fun onRouterResultUpdate(result: Variant.Map) {
        val hasInviteeItems = result.get("has_invitee_items").asBoolean()
        val routerUserType = result.getInt("user_type")
        // Set before any page opens so the invite flow sees the current meeting id, which is 0 for
        // a new meeting.
        InviteLauncher.meetingId = meetingId
        when (result.getInt("router_type")) {
            1 -> {
                AppConfig.inviteUserController.openContactInvite(getActivity(), routerUserType, InvitedUsers(hasInviteeItems, null))
            }
            2 -> {
                AppConfig.inviteUserController.openUserInvite(getActivity(), routerUserType, InvitedUsers(hasInviteeItems, null))
            }
            3 -> {
                AppConfig.inviteUserController.openInvitePage(
                    getActivity(), routerUserType, 1,
                    InvitedUsers(hasInviteeItems, null), weworkSessionKey, weworkOpenUserId
                )
            }
            4 -> {
                routeToPickWeWorkInvitees(routerUserType)
            }
        }
    }

    /**
     * Public entry point for a card chosen on the card list page; the id goes on unchanged as
     * action 56.
     */
    fun onCapacityCardSelected(cardId: Variant) {
        getViewModel().handle(56, cardId)
    }

    private fun onCapacityCardClicked() {
        getViewModel().handle(55)
    }

    /**
     * Only ids registered with setOnThrottleClickListener(this) arrive here; any other id is
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.clCardList -> {
                onCapacityCardClicked()
            }
            R.id.ibClearMeetingTheme -> {
                // Clearing the text fires the subject watcher, which hides the clear button
                // because the text is now empty; action 26 follows.
                binding.etScheduleSubject.setText("")
                getViewModel().handle(26)
            }
            R.id.clRepeatFrequencySetting -> {
                // With the pay lock on, the tap shows periodPayLockTips and action 47 is not sent.
                if (periodPayLock) {
                    showToast(periodPayLockTips)
                } else {
                    getViewModel().handle(47)
                }
            }
            R.id.clEndRepeatSetting -> {
                getViewModel().handle(48)
            }
            R.id.clZoneTime -> {
                // Action 89 is sent before the list opens. The list gets the current index, or 0
                // when none is stored, and the chosen row comes back as a SelectedIndexEvent to
                // onTimeZoneChange.
                getViewModel().handle(89)
                TimeZoneListActivity.start(context, getCurrentIndexId(), timeZoneMap.get("list"))
            }
            R.id.clMeetingType -> {
                getViewModel().handle(92)
            }
        }

    }

    /**
     * Returns null instead of reading a key that is not there; the e-mail loop in onStateChange
     * relies on this.
     */
    private fun getStringOrNull(variant: Variant.Map, key: String) = if (variant.has(key)) {
        variant.getString(key)
    } else {
        null
    }

    /**
     * Same pattern for booleans, with a default for a missing key.
     */
    private fun getBooleanOrDefault(variant: Variant.Map, key: String, defaultValue: Boolean) = if (variant.has(key)) {
        variant.getBoolean(key)
    } else {
        defaultValue
    }

    /**
     * The loading dialog is dismissed on each state change unless the private meeting steps header
     * is showing. State 3 shows an error and state 2 may finish with a result; other states do
     * nothing more here.
     */
    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        if (binding.scheduleStepsView.visibility == GONE) {
            (getActivity() as? BaseActivity)?.dismissLoading()
        }
        when (value.getInt("state")) {
            3 -> {
                // A state without a "data" map returns early, so the confirm button stays as it
                // was.
                val data = value.getMap("data") ?: return
                // The button is enabled again so the user can retry after the error dialog.
                binding.scheduleActivityWeMeetHeaderView.setRightEnable(true)
                (getActivity() as? BaseActivity)?.run {
                    val title = data.getString("error_title")
                    val errorMsg = data.getString("error_msg")
                    val btnText = this@ScheduleRefactorView.resources.getString(BaseR.string.wm_ok)
                    showAlert(title, errorMsg, btnText)
                }
            }
            2 -> {
                val data = value.getMap("data") ?: return
                // Only a finished modify (action 2) closes the page; a missing is_finished counts
                // as false.
                if (data.getInt("action") == 2 && getBooleanOrDefault(data, "is_finished", false)) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kActionModify update ok", null, "unknown_file", "unknown_method", 0)
                    val meetingId = data.getInteger("meeting_id")
                    val emailToRecipients = arrayListOf<String>()
                    // Only non-empty e-mails are kept. Contacts [{email:"a"}, {}, {email:""}] give
                    // ["a"].
                    for (attendee in data.get("contact_list").asList()) {
                        val email = getStringOrNull(attendee.asMap(), "email")
                        if (!email.isNullOrEmpty()) {
                            emailToRecipients.add(email)
                        }
                    }
                    // The caller gets the meeting id, a fixed page link and the recipient list
                    // before the activity finishes.
                    val retData = Intent()
                        .putExtra("meeting_id", meetingId)
                        .putExtra("scheme_url", "wemeet://page/premeeting/meetinginfo")
                        .putStringArrayListExtra("email_to_recipients", ArrayList(emailToRecipients))
                    getActivity().setResult(Activity.RESULT_OK, retData)
                    getActivity().finish()
                }
            }
        }
    }

    /**
     * The lock only changes the row's description color here; the click is blocked in onClick.
     */
    @VMProperty(name = 560802)
    fun onPeriodMeetingPayLock(param: Variant.Map) {
        periodPayLock = param.getBoolean("is_period_meeting_pay_lock")
        periodPayLockTips = param.getString("text_period_meeting_pay_lock_tips")
        if (periodPayLock) {
            binding.clRepeatFrequencySetting.descColor = getColor(BaseR.color.wm_k21)
        } else {
            binding.clRepeatFrequencySetting.descColor = getColor(BaseR.color.wm_k22)
        }
    }

    /**
     * All times from the view model are in seconds and are multiplied by 1000 for Date. nowTime
     * takes begin_min_time, not the clock.
     */
    @VMProperty(name = 560720)
    fun onDateInfoUpdate(info: Variant.Map) {
        beginTime = info.getInteger("begin_time")
        beginMinTime = info.getInteger("begin_min_time")
        beginMaxTime = info.getInteger("begin_max_time")
        nowTime = info.getInteger("begin_min_time")
        endTime = info.getInteger("end_time")
        endMinTime = info.getInteger("end_min_time")
        endMaxTime = info.getInteger("end_max_time")
        beginWeekDay = info.getString("begin_week_day")
        endWeekDay = info.getString("end_week_day")
        val errTips = info.getString("err_tips")
        // An empty err_tips shows no toast.
        if (errTips.isNotEmpty()) {
            showToast(errTips)
        }
        val sourceDate = Date(beginTime * 1000)
        // The text is formatted with dateFormat, whose time zone setTimeZone set last.
        updateBeginDateDesc(sourceDate)
        // The calendars are what syncTimeSelect passes to the picker, so the next picker opens
        // with these bounds.
        beginCalendar.setTime(sourceDate)
        beginMinCalendar.setTime(Date(beginMinTime * 1000))
        beginMaxCalendar.setTime(Date(beginMaxTime * 1000))

        val endDate = Date(endTime * 1000)
        // The duration label uses the view model's text as is, and durationTime takes the separate
        // numeric field.
        updateDurationDesc(info.getString("duration"))
        durationTime = info.getInteger("duration_time")
        endCalendar.setTime(endDate)
        endMinCalendar.setTime(Date(endMinTime * 1000))
        endMaxCalendar.setTime(Date(endMaxTime * 1000))
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "on date info update begin=[$beginTime] beinmin=[$beginMinTime] beinmax=[$beginMaxTime]",
            null, "unknown_file", "unknown_method", 0
        )
    }

    @VMProperty(name = 560787)
    fun onSetPasswordCheck(check: Boolean) {
        binding.clPasswordContainer.isSwitchOn = check
    }

    @VMProperty(name = 560788)
    fun onSetPassword(password: String) {
        binding.etSchedulePassword.setText(password)
    }

    /**
     * Only create_type 0 fills hosts, invitees, time zone, subject and password. The simultaneous,
     * membership and login-only parts below run for every type.
     */
    @VMProperty(name = 560783)
    fun onReceiveTemplateMeetingInfo(data: Variant.Map) {
        if (data.getInteger("create_type") == 0L) {
            if (data.has("appointed_host_list")) {
                // User type 1 is the host list and 2 the invite list, the same values
                // routeToPickWeWorkInvitees tests; isInit false marks these as not initial.
                updateInviteList(1, data.get("appointed_host_list").asList(), false)
            }
            if (data.has("invite_list")) {
                updateInviteList(2, data.get("invite_list").asList(), false)
            }
            // This runs only when a zone list has already arrived. Otherwise the zone id is not
            // applied here.
            if (data.has("time_zone_id") && timeZoneMap.isNotEmpty) {
                // The list is searched from the end and stops at the first match, so if two
                // entries share an id, the one with the higher index wins.
                val timeZoneId = data.getString("time_zone_id")
                val timeZoneMapList = timeZoneMap.get("list").asList()
                for (i in timeZoneMapList.sizeDeprecated() - 1 downTo 0) {
                    val timeZoneItem = timeZoneMapList.get(i)
                    if (timeZoneId == timeZoneItem.asMap().getString("id")) {
                        binding.clZoneTime.descText = timeZoneItem.asMap().getString("desc")
                        timeZoneMap.set("select_index", i)
                        refreshTimeZone()
                        break
                    }
                }
            }
            binding.etScheduleSubject.setText(data.getString("subject"))
            val password = data.getString("password")
            // The switch and the field follow the password: an empty password turns the switch off
            // and hides the field.
            binding.clPasswordContainer.isSwitchOn = password.isNotEmpty()
            binding.clPasswordEtLayout.setVisible(password.isNotEmpty())
            binding.etSchedulePassword.setText(password)
        }
        binding.simultaneousMembers.updateSimultaneousInfo(data, true)
        binding.clMembershipType.descText = data.getString("text_membership_type")
        // The login-only switch is written only when that row was made visible in onStatelessInit.
        if (loginUserOnlyVisible) {
            binding.clLoginUsersOnly.isSwitchOn = data.getInt("login_users_only") == 1
        }
    }

    /**
     * The same header button that onStateChange enables again after an error.
     */
    @VMProperty(name = 560709)
    fun onBtnConfirmEnableUpdate(enable: Boolean) {
        binding.scheduleActivityWeMeetHeaderView.setRightEnable(enable)
    }

    @VMProperty(name = 560731)
    fun onMembershipTypeVisibleUpdate(visible: Boolean) {
        binding.clMembershipType.setVisibility(if (visible) VISIBLE else GONE)
    }
    /**
     * 入会人员权限列表
     */
    @VMProperty(name = 560732)
    fun onMembershipMenuList(list: Variant.List) {
        (getActivity() as? ActivityHolder.Host)?.let { provider ->
            MemberShipDialog.show(
                provider,
                MemberShipData(list.copy(), binding.clMembershipType.tableTitleText.toString(), membershipType)
            ) { _, type -> membershipType = type }
        }
    }

    @VMProperty(name = 560749)
    fun onPasswordVisible(visible: Boolean) {
        binding.clPasswordContainer.setVisibility(if (visible) VISIBLE else GONE)
    }

    @VMProperty(name = 560748)
    fun onCalendarVisible(visible: Boolean) {
        binding.clCalendar.setVisibility(if (visible) VISIBLE else GONE)
    }

    @VMProperty(name = 560751)
    fun onRecurringVisible(visible: Boolean) {
        binding.clRepeatFrequencySetting.setVisibility(if (visible) VISIBLE else GONE)
    }

    @VMProperty(name = 560725)
    fun onLoginUsersOnlyVisible(visible: Boolean) {
        binding.clLoginUsersOnly.setVisibility(if (visible) VISIBLE else GONE)
    }

    /**
     * The click range indexes into desc and must satisfy 0 <= start <= end <= desc length, or
     * setSpan throws.
     */
    @VMProperty(name = 560721)
    fun onTipsUiDataUpdate(data: Variant.Map) {
        binding.clPayPlanTips.setVisible(data.getBoolean("visibility"))
        val desc = data.getString("desc")
        val clickRangeStart = data.getInt("desc_click_range_start")
        val clickRangeEnd = data.getInt("desc_click_range_end")
        binding.clPayPlanTips.messageText = buildTipsSpannable(desc, clickRangeStart, clickRangeEnd)
    }

    /**
     * Read only in initViewWithViewModel for a new meeting, so a value that arrives after that
     * call does not reach the subject field.
     */
    @VMProperty(name = 560706)
    fun onDefaultSubject(scheduleSubject: String) {
        defaultSubject = scheduleSubject
    }

    /**
     * Value 1 turns the subject into a read-only label, shows the period header rows under it,
     * hides the repeat settings and moves the invite view below the edit tip; any other value
     * turns the subject back into an editable field.
     */
    @VMProperty(name = 560739)
    fun modifyType(value: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, value.toString(), null, "unknown_file", "unknown_method", 0)
        if (value == 1) {
            binding.etScheduleSubject.visibility = GONE
            binding.tvScheduleSubject.visibility = VISIBLE
            binding.tvScheduleSubject.setOnThrottleClickListener { }
            binding.tvHeaderPeriodType.visibility = VISIBLE
            binding.tvHeaderPeriodTime.visibility = VISIBLE

            (binding.tvHeaderPeriodType.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW,
                binding.tvScheduleSubject.id
            )
            // Writing the params back is what makes the view lay out again with the new BELOW
            // rule; addRule alone does not.
            binding.tvHeaderPeriodType.layoutParams = binding.tvHeaderPeriodType.layoutParams

            binding.clRepeatFrequencySetting.visibility = GONE
            binding.clRepeatFrequencySetting.visibility = GONE
            binding.clEndRepeatSetting.visibility = GONE
            binding.tvPeriodSubTips.visibility = VISIBLE
            // Runs after tvPeriodSubTips is made visible, because the invite view is placed right
            // after that tip.
            moveInviteTargetView()
        } else {
            with(binding) {
                etScheduleSubject.visibility = VISIBLE
                tvScheduleSubject.visibility = GONE
                tvScheduleSubject.setOnClickListener(null)

                (tvHeaderPeriodType.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.BELOW,
                    etScheduleSubject.id
                )
                // The BELOW rule now points at the edit field, because the label is hidden in this
                // mode.
                tvHeaderPeriodType.layoutParams = tvHeaderPeriodType.layoutParams

                tvHeaderPeriodType.visibility = GONE
                tvHeaderPeriodTime.visibility = GONE
            }
        }
        // Stored before updateZoneEnabled reads it.
        this.modifyType = value
        updateZoneEnabled()
    }

    /**
     * A true value means no margin, so the spacer is hidden.
     */
    @VMProperty(name = 560793)
    fun onMiddleSpaceVisible(noMargin: Boolean) {
        binding.middleGroupSpace.setVisible(!noMargin)
    }

    ////////////////////////////////////邀请相关//////////////////////////////////////
    private val hostSelectedTickets: java.util.ArrayList<String> = java.util.ArrayList<String>()
    /**
     * Both ticket lists start empty; handleAuthData appends to them, and the WeWork picker both
     * reads and refills the list for the chosen user type.
     */
    private val memberSelectedTickets: java.util.ArrayList<String> = java.util.ArrayList<String>()

    /**
     * Lazy so that the lookup happens on first use, after initInviteViews has inflated the stubs.
     */
    private val inviteInternalMembersView: View by lazy { findViewById<View>(R.id.stubInviteInternal) }
    private val inviteWeworkMembersView: View by lazy { findViewById<View>(R.id.stubInviteWework) }

    /**
     * The WeWork view wins when its first child is visible, otherwise the internal one; the WeWork
     * container must have at least one child.
     */
    private fun getInviteTargetView(): View {
        return if ((inviteWeworkMembersView as ViewGroup).getChildAt(0).getVisible()) {
            inviteWeworkMembersView
        } else {
            inviteInternalMembersView
        }
    }

    /**
     * Only a view already in scheduleContainer is moved. It is re-added just after
     * tvPeriodSubTips, and when that tip is not in the container it is not re-added.
     */
    private fun moveInviteTargetView() {
        val scheduleContainer = binding.scheduleContainer
        if (scheduleContainer.indexOfChild(getInviteTargetView()) != -1) {
            scheduleContainer.removeView(getInviteTargetView())
            val index = scheduleContainer.indexOfChild(binding.tvPeriodSubTips)
            if (index != -1) {
                // 放在周期会议编辑提示后面
                scheduleContainer.addView(getInviteTargetView(), index + 1)
            }
        }
    }
    ////////////////////////////////////邀请相关//////////////////////////////////////

    private var defaultSubject = ""
    /**
     * Sets the static titles, hints and initial switches once. The default meeting password is
     * applied only to new meetings, so a modified meeting keeps its own.
     */
    override fun onStatelessInit(value: Variant.Map) {
        with(binding) {
            etScheduleSubject.hint = value.getString("text_subject_hint")
            wmMeetingBeginTime.tableTitleText = value.getString("text_meeting_begin_time_title")
            wmMeetingDuration.tableTitleText = value.getString("text_meeting_duration_title")
            clCalendar.tableTitleText = value.getString("text_calendar_title")
            clPasswordContainer.tableTitleText = value.getString("text_password_title")
            clMemberLimit.tableTitleText = value.getString("text_member_limit_title")
            etSchedulePassword.hint = value.getString("text_password_hint")
            wmAbMore.text = value.getString("more_text")
            if (value.getBoolean("is_open_meeting_password") && !isModify) {
                clPasswordContainer.isSwitchOn = true
                etSchedulePassword.setText(value.getString("text_password"))
            }

            // Clearing only empties the field; the switch stays as it is.
            ibClearMeetingPassword.setOnClickListener {
                etSchedulePassword.setText("")
            }
            clLabelMuteOnJoin.tableTitleText = value.getString("mute_setting_static_text")
            clLabelMuteOnJoin.descText = value.getString("mute_on_upper_x_man_join_text")
            clLoginUsersOnly.tableTitleText = value.getString("text_login_users_only")
            // This flag also decides, in getMeetingItemValueFromView, whether login_users_only
            // comes from the switch or from membershipType.
            loginUserOnlyVisible = value.getBoolean("login_user_only_visible")
            clLoginUsersOnly.setVisibility(if (loginUserOnlyVisible) VISIBLE else GONE)
            clCardList.tableTitleText = value.getString("text_capacity_card_title")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, value.toString(), null, "unknown_file", "unknown_method", 0)
            // 周期会议
            clRepeatFrequencySetting.tableTitleText = value.getString("text_period_meeting_recurring_rule")
            clEndRepeatSetting.tableTitleText = value.getString("text_period_meeting_until_rule")
            wmMsgRepeatFrequencyTips.messageText = value.getString("text_period_meeting_calendar_tips")

            clMembershipType.tableTitleText = value.getString("text_membership_limit")
            // The initial membership type, which the membership dialog changes later.
            membershipType = value.getInt("membership_type")
            clMembershipType.descText = value.getString("text_membership_type")


            clZoneTime.tableTitleText = value.getString("text_time_zone")

            tvPeriodSubTips.messageText = value.getString("text_period_meeting_edit_tips")

            // The button keeps its layout text unless the key is present.
            if (value.has("schedule_button_text")) {
                buttonNext.text = value.getString("schedule_button_text")
            }

            // Kept for onMeetingSettingsLockInfoUpdate, which uses it for a locked membership row.
            enterpriseLockTextColor = value.getInt("enterprise_lock_and_close_text_color")
            updateInternalMeetingView(value)

            // While locked, the arrow is hidden. onMeetingSettingsLockInfoUpdate can overwrite
            // this later, and the last write wins.
            membershipTypeLock = value.getBoolean("membership_type_lock")
            clMembershipType.rightArrowVisible = !membershipTypeLock
        }
    }

    /**
     * The switch and its tip are shown or hidden together, and the texts are set only when they
     * are shown.
     */
    private fun updateInternalMeetingView(data: Variant.Map) {
        val infoVisibility = data.getBoolean("internal_meeting_visibility")
        with (binding) {
            if (infoVisibility) {
                clInternalMeetingContainer.setVisibility(VISIBLE)
                wmLabelInternalMeetingTips.setVisibility(VISIBLE)

                clInternalMeetingContainer.tableTitleText = data.getString("internal_meeting_text")
                wmLabelInternalMeetingTips.messageText = data.getString("internal_meeting_info")
            } else {
                clInternalMeetingContainer.setVisibility(GONE)
                wmLabelInternalMeetingTips.setVisibility(GONE)
            }
        }
    }

    /**
     * The switch state is read back by both build methods as enable_internal_meeting.
     */
    private fun updateInternalMeetingSwitch(data: Variant.Map) {
        val enable = data.getBoolean("enable_internal_meeting")
        binding.clInternalMeetingContainer.isSwitchOn = enable
    }

    /**
     * Refreshes membership text, login-only switch (when visible) and the internal meeting switch
     * from the current meeting item.
     */
    @VMProperty(name = 560714)
    fun onMeetingItemUpdate(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ScheduleVm_kMeetingItem$data", null, "unknown_file", "unknown_method", 0)
        binding.clMembershipType.descText = data.getString("text_membership_type")
        if (loginUserOnlyVisible) {
            binding.clLoginUsersOnly.isSwitchOn = data.getInt("login_users_only") == 1
        }

        updateInternalMeetingSwitch(data)
    }

    private var membershipTypeLock = false
    @VMProperty(name = 560785)
    fun onMeetingSettingsLockInfoUpdate(data: Variant.Map) {
        membershipTypeLock = data.getBoolean("membership_type_lock")
        binding.clMembershipType.descColor = if (membershipTypeLock) {
            enterpriseLockTextColor
        } else {
            getColor(BaseR.color.wm_b3)
        }
        binding.clMembershipType.rightArrowVisible = !membershipTypeLock
    }

    /**
     * 256 applies until the view model sends its own maximum.
     */
    private var subjectMaxLength: Int = 256
    @VMProperty(name = 341549)
    fun onMeetingSubjectLength(maxLength: Int) {
        subjectMaxLength = maxLength
        InputLengthLimiter(subjectMaxLength).installFilter(binding.etScheduleSubject)
    }

    /**
     * The description is changed only when text_desc is present; the visibility always follows the
     * flag.
     */
    @VMProperty(name = 560722)
    fun onMemberLimitUpdate(data: Variant.Map) {
        binding.clMemberLimit.setVisibility(if (data.getBoolean("visibility")) VISIBLE else GONE)
        if (data.has("text_desc")) {
            binding.clMemberLimit.descText = data.getString("text_desc")
        }
    }

    @VMProperty(name = 560752)
    fun onTitle(data: String) {
        binding.etScheduleSubject.setText(data)
    }

    /**
     * A false value leaves the page open.
     */
    @VMProperty(name = 560724)
    fun onJoinMeetingOk(isOk: Boolean) {
        if (isOk) {
            getActivity().finish()
        }
    }

    /**
     * periodMeetingSwitched and the zone row are always updated. periodChecked, and so the repeat
     * tip, changes only while the repeat row is not GONE.
     */
    @VMProperty(name = 560740)
    fun switchPeriodMeeting(isOpen: Boolean) {
        periodMeetingSwitched = isOpen
        updateZoneEnabled()
        if (binding.clRepeatFrequencySetting.visibility == GONE) {
            return
        }
        periodChecked = isOpen
    }

    /**
     * observable runs the callback on every assignment, even one with the same value, so each set
     * re-checks the repeat tip.
     */
    internal var periodChecked by Delegates.observable(false) { _, _, new ->
        updateRepeatTips(new, binding.clCalendar.isSwitchOn)
    }

    /**
     * Fills the two header rows that modifyType(1) makes visible.
     */
    @VMProperty(name = 560741)
    fun showPeriodRule(info: Variant.Map) {
        binding.tvHeaderPeriodType.text = info.getString("recurring_rule_desc")
        binding.tvHeaderPeriodTime.text = info.getString("until_rule_desc")
    }

    @VMProperty(name = 560742)
    fun updateRepeatDes(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        binding.clRepeatFrequencySetting.descText = data.getString("selected_rule_desc")
    }

    @VMProperty(name = 560744)
    fun updateFinishRepeatDes(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        binding.clEndRepeatSetting.descText = data.getString("selected_rule_desc")
    }

    // 是否开启英文字母密码限制
    @VMProperty(name = 560738)
    fun onMeetingPasswordLetterEnable(data: Variant.Map) {
        // Installs the regex filter and the letter rule, and adds one more TextWatcher on every
        // call.
        with(binding) {
            etSchedulePassword.setMeetingPasswordInputFilter(data.getString("match_regular"))
            etSchedulePassword.setEnablePasswordLetter(data.getBoolean("en_letter_enable"))
            etSchedulePassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSubjectClearVisibility()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Both stay empty until handleAuthData arrives, and both are passed to the WeWork picker and
     * invite page.
     */
    private var weworkSessionKey: String = ""
    private var weworkOpenUserId: String = ""

    private var leadInviteTicket = ""
    @VMProperty(name = 560736)
    fun handleAuthData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wework receive selected open ids from vm ", null, "unknown_file", "unknown_method", 0)
        weworkSessionKey = data.getString("wework_session_key")
        weworkOpenUserId = data.getString("wework_open_userid")

        if (data.has("host_selected_tickets")) { // 主持人
            val selectUsers = data.get("host_selected_tickets").asList()
            for (i in selectUsers.indices) {
                hostSelectedTickets.add(selectUsers.get(i).asString())
            }
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "wework receive selected open ids from vm  , host , size = ${selectUsers.sizeDeprecated()}",
                null, "unknown_file", "unknown_method", 0
            )
        }
        if (data.has("member_selected_tickets")) {
            val selectUsers = data.get("member_selected_tickets").asList()
            for (i in selectUsers.indices) {
                memberSelectedTickets.add(selectUsers.get(i).asString())
            }
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "wework receive selected open ids from vm  , member , size = ${selectUsers.sizeDeprecated()}",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    //// 时区
    private var timeZoneMap: Variant.Map = Variant.newMap()

    /**
     * The stored map is the one onTimeZoneChange and the template methods write select_index into.
     * The description and calendars are refreshed only when the row is shown.
     */
    @VMProperty(name = 560734)
    fun onGetTimeZoneList(data: Variant.Map) {

        timeZoneMap = data.copy()
        val show = data.getBoolean("show")
        binding.clZoneTime.setVisibility(if (show) VISIBLE else GONE)
        if (show) {
            refreshTimeZone()
        }
    }

    // 微信发起私有会议header
    @VMProperty(name = 560750)
    fun updateWechatPrivateHeaderData(data: Variant.Map) {
        // Showing the step header swaps the back button for onWeChatBackClick, shows buttonNext
        // and hides the header's right text; hiding does the reverse for the last two.
        with(binding) {
            val isShow = data.getBoolean("visible")
            if (isShow) {
                scheduleStepsView.visibility = VISIBLE
                scheduleStepsView.setStepDesc(ScheduleStep.FIRST, data.getString("fill_in_text"))
                scheduleStepsView.setStepDesc(ScheduleStep.SECOND, data.getString("send_invite_text"))

                val header = scheduleActivityWeMeetHeaderView
                header.setLeftOnlyImage(BaseR.drawable.wm_back_normal, true)
                header.setLeftClickListener { onWeChatBackClick(it) }
                // Only a new meeting marks that going back may return to the previous page.
                if (!isModify) canGoBackScheduleActivity = true
                header.setMiddleText(R.string.wm_schedule_private_meeting_title)
            } else {
                scheduleStepsView.visibility = GONE
            }

            buttonNext.visibility = if (isShow) VISIBLE else GONE
            scheduleActivityWeMeetHeaderView.setRightTvClickVisible(!isShow)
        }
    }

    /**
     * A new meeting first goes to the meeting type selection page, then this page finishes; a
     * modify just finishes.
     */
    private fun onWeChatBackClick(view: View) {
        if (!isModify) {
            getActivity().navigateWithVariantMap("wemeet://page/premeeting/schedule_select")
        }
        getActivity().finish()
    }

    /**
     * Removes the form from the scroll view, adds the private meeting info layout once
     * (viewWeChatPrivateMeetView guards repeats), moves the steps to the second step and fills the
     * info view.
     */
    @VMProperty(name = 560753)
    fun showWechatPrivateMeetingPage(data: Variant.Map) {
        with(binding) {
            buttonNext.visibility = GONE
            svContent.removeView(scheduleContainer as View)
            scheduleActivityWeMeetHeaderView.setRightTvClickVisible(false)
            // 微秘页面
            if (!viewWeChatPrivateMeetView) {
                // Inflated into svContent, so the findViewById below can find the info view.
                View.inflate(context, R.layout.wm_schedule_wechat_private_meeting_info, svContent as ViewGroup)
                viewWeChatPrivateMeetView = true
            }
            scheduleStepsView.advanceToSecondStep()
            val wmWechatPrivateMeetingInfoView = findViewById<WeChatPrivateMeetView>(R.id.wechatPrivateMeetingInfoView)
            wmWechatPrivateMeetingInfoView.setMeetingItem(data.get("meeting_item").asMap())
            wmWechatPrivateMeetingInfoView.setShareVisible(true)
            wmWechatPrivateMeetingInfoView.setWeChatPrivateMeetViewCallback(object : WeChatPrivateMeetView.WeChatShareCallback {
                override fun onShare() {
                }
            })
            val header = scheduleActivityWeMeetHeaderView
            canGoBackScheduleActivity = false
            // The header returns to its default action, and the back button no longer goes to the
            // previous page.
            header.setDefaultAction(getActivity())
        }
    }

    // 显示大会议能力提示
    @VMProperty(name = 560771)
    fun onLargeRoomAbilityTipVisibilityChange(visible: Boolean) {
        binding.tvLargeRoomAbilityTip.setVisible(visible)
    }

    /**
     * Reuses the current builder when there is one and clears its text and spans, then adds a
     * click span over the first occurrence of the span text. For "Learn more here" with span
     * "more", indexOf gives 6, so the span covers 6 to 10.
     */
    @VMProperty(name = 560772)
    fun onLargeRoomAbilityTipTextUpdate(tipData: Variant.Map) {
        val clickText = (binding.tvLargeRoomAbilityTip.messageText as? SpannableStringBuilder) ?: SpannableStringBuilder()
        clickText.clear()
        clickText.clearSpans()
        clickText.append(tipData.getString("text"))
        tipData.getMap("click_span")?.let {
            val url = it.getString("url")
            val clickSpan = it.getString("span")
            val clickStart = clickText.indexOf(clickSpan)
            // When the span text is not in the message, no link is added.
            if (clickStart >= 0) {
                clickText.setSpan(
                    TextClickSpan(context, func = { getActivity().navigateWithVariantMap(url) }),
                    clickStart,
                    clickStart + clickSpan.length,
                    0
                )
            }
        }
        with(binding) {
            tvLargeRoomAbilityTip.messageText = clickText
            // Needed so the TextClickSpan gets touches.
            tvLargeRoomAbilityTip.messageTextMovementMethod = LinkMovementMethod.getInstance()
            tvLargeRoomAbilityTip.closeBtnClickListener = OnThrottleClickListener(View.OnClickListener { hideLargeRoomTip(binding) }, 1000)
        }
    }

    private fun hideLargeRoomTip(binding: ScheduleRefactorViewBinding) {
        binding.tvLargeRoomAbilityTip.setVisible(false)
    }

    @VMProperty(name = 560775)
    fun onCapacityCardSelectorTextUpdate(data: Variant.Map) {
        binding.clCardList.descText = data.getString("desc")
        binding.clCardList.descColor = data.getInt("desc_color")
    }

    /**
     * Visibility goes through the tracker registered in onViewModelAttached. A row that cannot be
     * clicked loses its arrow and gets a fixed gray description color.
     */
    @VMProperty(name = 560774)
    fun onCapacityCardSelectorUiDataUpdate(data: Variant.Map) {
        val clickable = data.getBoolean("clickable")
        ViewVisibilityTracker.setTrackedViewVisible(binding.clCardList, data.getBoolean("visible"))
        binding.clCardList.setClickable(clickable)
        binding.clCardList.rightArrowVisible = clickable
        if (!clickable) {
            binding.clCardList.descColor = ResourcesCompat.getColor(this.resources, BaseR.color.wm_schedule_desc_text_color, null)
        }
    }

    /**
     * The activity is cast to ScheduleActivity without a check, so this only works when hosted
     * there.
     */
    @VMProperty(name = 560773)
    fun onRouteToCapacityCardList(params: Variant.Map) {
        // 进入选择容量卡页面
        val cardList = params.get("card_list").asList().copy()
        val selectedCardId = params.get("selected_card_id").copy()
        (getActivity() as ScheduleActivity).showGiftCards(cardList, selectedCardId)
    }

    @VMProperty(name = 560754)
    fun onButtonTextUpdate(params: String) {
        binding.buttonNext.setText(params)
    }

    @VMProperty(name = 560794)
    fun onMuteOnJoinShow(show: Boolean) {
        if (show) {
            (getActivity() as? ActivityHolder.Host)?.let { MuteOnJoinDialog.show(it) }
        }
    }

    /**
     * The id stored here is sent as mute_on_join in getMeetingItemValueFromView.
     */
    @VMProperty(name = 560778)
    fun onMuteOnJoinChanged(data: Variant.Map) {
        binding.clLabelMuteOnJoin.descText = data.getString("title")
        muteOnJoin = data.getInteger("SelectSelectFields_kIntegerId")
    }

    @VMProperty(name = 560810)
    fun updateWechatPrivateMeeting(data: Variant.Map) {
        with(binding) {
            clMeetingType.setVisible(data.getBoolean("schedule_meeting_type_show"))
            clMeetingType.tableTitleText = data.getString("schedule_meeting_type_title")
            clMeetingType.descText = data.getString("schedule_meeting_type_outer_desc")
        }
    }

    /**
     * Each entry becomes a button whose marker is VISIBLE when selected and INVISIBLE otherwise,
     * so the space stays. Any button click dismisses the sheet, and when create returns null
     * nothing is shown.
     */
    @VMProperty(name = 560811)
    fun selectWechatPrivateMeeting(data: Variant.List) {
        val meetingList = data.copy()
        ActionSheetProvider.create(getActivity())?.let { dialog ->
            for (item in meetingList) {
                val itemMap = item.asMap()
                val desc = itemMap.getString("schedule_meeting_type_desc")
                val isSelected = itemMap.getBoolean("schedule_meeting_type_selected")
                dialog.addButton(desc, 0, if (isSelected) VISIBLE else INVISIBLE, 0) { _, _, _ -> }
            }
            dialog.setOnButtonClickListener { _, _, _ ->
                dialog.dismiss()
            }
            dialog.setOnDialogDismissListener { }
            dialog.addCancelButton(BaseR.string.wm_cancel)
            dialog.showAnimated()
        }
    }

    /**
     * The range must be inside tips. A click anywhere in it sends action 28, the same action as a
     * tap on the membership row.
     */
    private fun buildTipsSpannable(tips: String, start: Int, end: Int): CharSequence {
        val spannable = SpannableString(tips)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onMembershipClick(widget)
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun onMembershipClick(view: View) {
        getViewModel().handle(28)
    }

    /**
     * In modify mode this sets the title, the calendars and the invitee lists from
     * modifyMeetingItem, then it sets the subject and time zone and installs the begin time,
     * duration and membership listeners.
     */
    private fun initViewWithViewModel() {
        if (isModify) {
            binding.scheduleActivityWeMeetHeaderView.run {
                // A missing state counts as -1, so only state 0 gets the pre-meeting title.
                val status = if (modifyMeetingItem.has("state")) modifyMeetingItem.getInt("state") else -1
                if (status == 0) {
                    setMiddleText(R.string.wm_schedule_modify_pre_meeting)
                } else {
                    setMiddleText(BaseR.string.wm_schedule_modify)
                }
            }
            // 回写会议数据
            modifyMeetingItem.run {
                // Item times are in seconds, so they are multiplied by 1000 for Date.
                val beginDate = Date(getInteger("begin_time") * 1000)
                val endDate = Date(getInteger("end_time") * 1000)
                beginCalendar.setTime(beginDate)
                endCalendar.setTime(endDate)
                if (has("appointed_host_list")) {
                    // isInit true marks these lists as the meeting's existing invitees, unlike the
                    // false used for later changes.
                    updateInviteList(1, get("appointed_host_list").asList(), true)
                }
                if (has("invite_list")) {
                    updateInviteList(2, get("invite_list").asList(), true)
                }
            }
        }
        with (binding.etScheduleSubject) {
            setText(if (isModify) modifyMeetingItem.getString("subject") else defaultSubject)
            // Puts the cursor after the loaded text.
            setSelection(text.length)

            EmojiInputFilter().installFilter(this)
            // Focus changes also update the clear button, because it shows only while the field
            // has focus.
            onFocusChangeListener = OnFocusChangeListener { _, _ ->
                updateSubjectClearVisibility()
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSubjectClearVisibility()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

        if (isModify) {
            // The editable field is shown exactly when the label is hidden; modifyType, which may
            // run before this, sets the label's visibility.
            binding.etScheduleSubject.visibility = if (binding.tvScheduleSubject.visibility == GONE) {
                VISIBLE
            } else {
                GONE
            }
            // The label mirrors the field so the read-only mode shows the same subject.
            binding.tvScheduleSubject.setText(binding.etScheduleSubject.text)
        }

        // Works only when the zone list has already arrived; otherwise the meeting's zone id is
        // not applied here.
        if (modifyMeetingItem.has("time_zone_id") && timeZoneMap.isNotEmpty) {
            val timeZoneId: String = modifyMeetingItem.getString("time_zone_id")
            val timeZoneMapList = timeZoneMap.get("list").asList()
            for (i in timeZoneMapList.sizeDeprecated() - 1 downTo 0) {
                val timeZoneItem = timeZoneMapList.get(i)
                if (timeZoneId == timeZoneItem.asMap().getString("id")) {
                    binding.clZoneTime.descText = timeZoneItem.asMap().getString("desc")
                    timeZoneMap.set("select_index", i)
                    refreshTimeZone()
                    break
                }
            }
        }

        // Must follow the calendar setup above, because initBeginTime keeps modify-mode calendars
        // and sets only new ones.
        initBeginTime()
        initMeetingDuration()
        if (isModify) {
            val password = modifyMeetingItem.getString("password")
            binding.clPasswordContainer.isSwitchOn = password.isNotEmpty()
            binding.clPasswordEtLayout.visibility = if (password.isNotEmpty()) VISIBLE else GONE
            binding.etSchedulePassword.setText(password)

            // Private meeting steps hide the right text; otherwise it becomes the modify button
            // label.
            if (binding.scheduleStepsView.visibility == VISIBLE) {
                binding.scheduleActivityWeMeetHeaderView.setRightTvClickVisible(false)
            } else {
                binding.scheduleActivityWeMeetHeaderView.setRightText(context.getString(R.string.wm_schedule_modify_button))
            }

            // In modify mode the membership type is taken from the item's login_users_only.
            membershipType = modifyMeetingItem.getInt("login_users_only")
            binding.simultaneousMembers.updateSimultaneousInfo(modifyMeetingItem, true)
        }

        if (isModify) {
            getViewModel().handle(25)
        }

        binding.clLabelMuteOnJoin.setOnThrottleClickListener { }
        // Opening the membership list sends action 28; the list returns through
        // onMembershipMenuList.
        binding.clMembershipType.setOnThrottleClickListener(View.OnClickListener { onMembershipClick(it) })
        binding.wmAbMore.setOnThrottleClickListener {
            onBindExpanded(true)
        }
    }

    /**
     * The clear button shows only for a focused, non-empty subject: an empty field or a field
     * without focus hides it.
     */
    private fun updateSubjectClearVisibility() {
        with (binding) {
            ibClearMeetingTheme.setVisibility(
                if (etScheduleSubject.hasFocus() && etScheduleSubject.text.isNotEmpty()) {
                    VISIBLE
                } else {
                    GONE
                }
            )
        }
    }


    /**
     * The six calendars hold the begin and end times and their bounds; setTimeZone keeps all six
     * on the same zone.
     */
    private var beginCalendar = Calendar.getInstance()
    private var beginMinCalendar = Calendar.getInstance()
    private var beginMaxCalendar = Calendar.getInstance()
    private var endCalendar = Calendar.getInstance()
    private var endMinCalendar = Calendar.getInstance()
    private var endMaxCalendar = Calendar.getInstance()
    private var beginWeekDay = ""
    private var endWeekDay = ""
    /**
     * Passes the current calendars to the picker model and resets its duration to 0; the duration
     * listener then sets its own value after this call.
     */
    private fun syncTimeSelect() {
        timeSelect.apply {
            beginDate = beginCalendar
            beginMaxDate = beginMaxCalendar
            beginMinDate = beginMinCalendar
            endDate = endCalendar
            endMaxDate = endMaxCalendar
            endMinDate = endMinCalendar
            durationTime = 0L
        }
    }

    private val timeSelect: WheelModel by lazy { WheelModel() }

    /**
     * The picked date is stored in beginCalendar and sent to the view model, which answers through
     * onDateInfoUpdate.
     */
    private fun updateBeginDateView(date: Date) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$date}", null, "unknown_file", "unknown_method", 0)
        beginCalendar.setTime(date)
        notifyBeginTimeChanged()
    }

    /**
     * time is in milliseconds, and notifyDurationChanged sends it in seconds.
     */
    private fun setDurationTimeValue(time: Long) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$time}", null, "unknown_file", "unknown_method", 0)
        durationTime = time
        notifyDurationChanged()
    }

    /**
     * New meetings take beginTime (the default or the last view model value); in modify mode
     * initViewWithViewModel has already set beginCalendar.
     */
    private fun initBeginTime() {
        val sourceDate = Date(this.beginTime * 1000)
        if (!isModify) {
            beginCalendar.setTime(sourceDate)
        }
        // Each tap syncs the model, marks it as a begin time pick and builds a fresh builder whose
        // callback updates the begin date.
        binding.wmMeetingBeginTime.setOnThrottleClickListener { v ->
            syncTimeSelect()
            timeSelect.beginTime = true
            timeBuilder = TimePickerBuilder(getActivity()) { date, _ -> updateBeginDateView(date) }
            showTimePickerDialog(v, timeSelect)
        }
    }

    private fun initMeetingDuration() {
        binding.wmMeetingDuration.setOnThrottleClickListener { v ->
            syncTimeSelect()
            timeSelect.beginTime = false
            timeSelect.durationTime = durationTime
            timeBuilder = TimePickerBuilder(getActivity()) { date, _ ->
                val calendar = Calendar.getInstance().apply { time = date }
                // Only hours and minutes count: a pick of 1:30 gives (1 * 60 + 30) * 60 * 1000 =
                // 5,400,000 ms, which is then sent as 5400.
                setDurationTimeValue((calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE)) * 60 * 1000)
            }
            showTimePickerDialog(v, timeSelect)
        }
    }

    /**
     * setTimeZone changes this formatter's zone, so the begin description follows the selected
     * time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Date and time are joined with a no-break space, so a line break does not split them.
     */
    private fun updateBeginDateDesc(date: Date) {
        binding.wmMeetingBeginTime.run {
            descText = appendSpannable(
                appendSpannable(MeetingItemFormat.formatDate(dateFormat.format(date)), "\u00A0"),
                MeetingItemFormat.formatTime(dateFormat.format(date)).toString()
            )
        }
    }

    private fun updateDurationDesc(desc: String) {
        binding.wmMeetingDuration.run {
            descText = desc
        }
    }

    private fun appendSpannable(text: Spannable, suffix: String): Spannable {
        return SpannableStringBuilder(text).append(suffix)
    }

    /**
     * The zone row is disabled only when a period meeting is on and modifyType is 1; any other
     * combination keeps it enabled.
     */
    private fun updateZoneEnabled() {
        val hasEnabled = periodMeetingSwitched && modifyType == 1
        binding.clZoneTime.isEnabled = !hasEnabled
    }

    /**
     * The description is read at select_index without a range check, so that index must be inside
     * the list. Then the zone goes to the formatter and calendars, and the begin text is formatted
     * again.
     */
    private fun refreshTimeZone() {
        if (timeZoneMap.isNotEmpty && timeZoneMap.has("select_index")) {
            val selectIndex = timeZoneMap.getInt("select_index")
            val timeZoneItem = timeZoneMap.get("list").asList().get(selectIndex)
            binding.clZoneTime.descText = timeZoneItem.asMap().getString("desc")
        }

        val timeZoneId = getTimeZoneId()
        setTimeZone(TimeZone.getTimeZone(timeZoneId))
        updateBeginDateDesc(beginCalendar.getTime())
    }

    /**
     * Uses the device zone when there is no list, no index, or an index out of range; for a list
     * of 3, index 3 falls back.
     */
    private fun getTimeZoneId(): String {
        if (timeZoneMap.isNotEmpty && timeZoneMap.has("select_index")) {
            val selectIndex = timeZoneMap.getInt("select_index")
            val timeZoneMapList = timeZoneMap.get("list").asList()
            if (timeZoneMapList.sizeDeprecated() > selectIndex) {
                return timeZoneMapList.get(selectIndex).asMap().getString("id")
            }
        }
        return TimeZone.getDefault().id
    }

    /**
     * 0 when no index is stored, the same default passed to the time zone list.
     */
    private fun getCurrentIndexId(): Int {
        return if (timeZoneMap.isNotEmpty && timeZoneMap.has("select_index")) {
            timeZoneMap.getInt("select_index")
        } else 0
    }

    /**
     * The formatter and all six calendars get the same zone, so the shown text and the picker's
     * values agree.
     */
    private fun setTimeZone(timeZone: TimeZone) {
        dateFormat.setTimeZone(timeZone)
        beginCalendar.setTimeZone(timeZone)
        beginMinCalendar.setTimeZone(timeZone)
        beginMaxCalendar.setTimeZone(timeZone)
        endCalendar.setTimeZone(timeZone)
        endMinCalendar.setTimeZone(timeZone)
        endMaxCalendar.setTimeZone(timeZone)
    }

    /**
     * timeBuilder must already be set by a click listener. The picker throws
     * IllegalArgumentException when the minimum begin date is after the maximum, and begin and
     * duration picks use different column flags and layouts.
     */
    private fun showTimePickerDialog(relativeView: View, model: WheelModel) {
        if (model.beginMinDate > model.beginMaxDate) throw IllegalArgumentException("illegal date: ${model.beginMinDate} , ${model.beginMaxDate}")
        timePicker = timeBuilder.setType(
            if (model.beginTime) {
                booleanArrayOf(false, false, false, true, true, true, true)
            } else {
                booleanArrayOf(false, false, false, true, true, false, false)
            }
        )
            .isDialog(true)
            .setTimeSelect(model)
            // setDate、setRangDate 仅用于赋值，避免空指针
            .setDate(Calendar.getInstance())
            .setRangDate(model.beginMinDate, model.beginMaxDate)
            .setTopBarBgColor(getColor(R.color.wm_white))
            .buildScheduleTimeCustomView(
                if (model.beginTime) R.layout.wm_item_timer_picker else R.layout.wm_item_duration_picker,
                this@ScheduleRefactorView
            )
        // The dialog fills the width at the bottom and slides in; with no dialog the picker is
        // shown without this styling.
        timePicker.dialog?.let {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow = it.window
            dialogWindow?.run {
                setWindowAnimations(BaseR.style.WMpicker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
            }
        }
        timePicker.show(relativeView)
    }

    /**
     * Assigned in onFinishInflate; reading it earlier throws.
     */
    lateinit var binding: ScheduleRefactorViewBinding
    // 当前正在修改的会议item
    private lateinit var modifyMeetingItem: Variant.Map
    // 当前是否是修改状态
    internal var isModify: Boolean = false

    /**
     * Converts milliseconds to seconds: 1,700,000,000,000 ms is sent as 1,700,000,000.
     */
    private fun notifyBeginTimeChanged() {
        getViewModel().handle(5, Variant.ofMap("time_stamp" to (beginCalendar.time.time / 1000)))
    }

    /**
     * durationTime is in milliseconds here, so 5,400,000 is sent as 5400.
     */
    private fun notifyDurationChanged() {
        getViewModel().handle(76, Variant.ofMap("time_stamp" to (durationTime / 1000)))
    }

    /**
     * Modify mode writes into modifyMeetingItem itself, and a new meeting uses a fresh map. Times
     * go in as seconds in the selected zone.
     */
    internal fun getMeetingItemValueFromView(): Variant.Map {
        val meetingItem = if (isModify) modifyMeetingItem else Variant.newMap()
        meetingItem.set("subject", binding.etScheduleSubject.text.toString())
        val beginMillis = MeetingItemFormat.toMillis(beginCalendar.time, getTimeZoneId())
        // A null from toMillis leaves begin_time unset, so a modify item keeps its old value.
        if (beginMillis != null) {
            meetingItem.set("begin_time", beginMillis / 1000)
        }
        val endMillis = MeetingItemFormat.toMillis(endCalendar.time, getTimeZoneId())
        if (endMillis != null) {
            meetingItem.set("end_time", endMillis / 1000)
        }
        // The password is sent only while the switch is on, otherwise as an empty string.
        meetingItem.set(
            "password",
            if (binding.clPasswordContainer.isSwitchOn) binding.etSchedulePassword.text.toString() else ""
        )
        meetingItem.set("mute_on_join", muteOnJoin)
        meetingItem.set("open_calendar", binding.clCalendar.isSwitchOn)
        // A visible login-only row gives 1 or 0 from its switch; otherwise the membership type
        // goes in.
        if (loginUserOnlyVisible) {
            if (binding.clLoginUsersOnly.isSwitchOn) {
                meetingItem.set("login_users_only", 1)
            } else {
                meetingItem.set("login_users_only", 0)
            }
        } else {
            meetingItem.set("login_users_only", getMembershipType())
        }
        // getTimeZoneId may fall back to the device zone when no selection is stored.
        meetingItem.set("time_zone_id", getTimeZoneId())
        meetingItem.set("enable_internal_meeting", binding.clInternalMeetingContainer.isSwitchOn)
        return meetingItem
    }

    private fun getMembershipType(): Int {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, membershipType.toString(), null, "unknown_file", "unknown_method", 0)
        return membershipType
    }

    /**
     * Keys are read from the item without checks, so fields the form never sets, such as location,
     * host_uid and meeting_code, must come from the original modify item. The password and
     * internal meeting flags are read from the switches.
     */
    internal fun buildModifyMeetingParams(map: Variant.Map): Variant.Map {
        return Variant.ofMap(
            "meeting_id" to map.getInteger("meeting_id"),
            "create_type" to 0,
            "begin_time" to map.getInteger("begin_time"),
            "end_time" to map.getInteger("end_time"),
            "subject" to map.getString("subject"),
            "location" to map.getString("location"),
            "need_password" to binding.clPasswordContainer.isSwitchOn,
            "password" to map.getString("password"),
            "host_uid" to map.getString("host_uid"),
            "host_app_id" to "",
            "custom_buffer" to "",
            "mute_on_join" to map.getInteger("mute_on_join"),
            "meeting_code" to map.getString("meeting_code"),
            "meeting_lock" to map.getBoolean("meeting_lock"),
            "login_users_only" to map.getInteger("login_users_only"),
            "meeting_live_enable" to map.getBoolean("meeting_live_enable"),
            "si_enable" to map.getBoolean("si_enable"),
            "si_member_list" to map.get("si_member_list").asList(),
            "time_zone_id" to map.getString("time_zone_id"),
            "enable_internal_meeting" to binding.clInternalMeetingContainer.isSwitchOn
        )
    }

    /**
     * host_uid and meeting_lock are guarded with has(), since a fresh map lacks them; live
     * streaming is read from clLiveSwitch.
     */
    internal fun buildScheduleMeetingParams(map: Variant.Map): Variant.Map {
        return Variant.ofMap(
            "create_type" to 0,
            "begin_time" to map.getInteger("begin_time"),
            "end_time" to map.getInteger("end_time"),
            "subject" to map.getString("subject"),
            "need_password" to binding.clPasswordContainer.isSwitchOn,
            "password" to map.getString("password"),
            "host_uid" to if (map.has("host_uid")) map.getString("host_uid") else "",
            "host_app_id" to "",
            "custom_buffer" to "",
            "mute_on_join" to map.getInteger("mute_on_join"),
            "meeting_lock" to (map.has("meeting_lock") && map.getBoolean("meeting_lock")),
            "login_users_only" to map.getInteger("login_users_only"),
            "meeting_live_enable" to binding.clLiveSwitch.isSwitchOn,
            "time_zone_id" to map.getString("time_zone_id"),
            "enable_internal_meeting" to map.getBoolean("enable_internal_meeting")
        )
    }

    /**
     * Sends the list and its user type as action 3; isInit separates the initial lists from later
     * changes.
     */
    private fun updateInviteList(userType: Int, list: Variant.List, isInit: Boolean) {
        val param = Variant.newMap()
        param.set("user_type", userType)
        param.set("invite_list", list)
        param.set("is_init", isInit)
        getViewModel().handle(3, param)
    }

    /**
     * EventBus delivers on the main thread, and only between register in onViewModelAttached and
     * unregister in onViewModelDetached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToInviteUserListFinalEvent(event: ItemsImportEvent) {
        updateInviteList(event.getUserType(), event.toVariantList(), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedRepeatMeetingEvent(event: TypeSelectedEvent) {
        // A selected type of -1 turns repeating off and any other value turns it on; the tip is
        // re-checked, then the type is sent as action 43.
        periodChecked = event.getSelectedType() != -1L
        updateRepeatTips(periodChecked, binding.clCalendar.isSwitchOn)
        getViewModel().handle(43, Variant.ofInteger(event.getSelectedType()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedFinishRepeatMeetingRuleEvent(event: RepeatRuleSelectedEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, event.toString(), null, "unknown_file", "unknown_method", 0)
        getViewModel().handle(44, Variant.ofInt(event.type))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedFinishRepeatMeetingDateEvent(event: DateSelectedEvent) {
        getViewModel().handle(45, Variant.ofInteger(event.getSelectedDate()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedFinishRepeatMeetingTimesEvent(event: TimeSelectedEvent) {
        // Sends the picked count and a fixed action 0 as action 46.
        getViewModel().handle(46, Variant.ofMap("value" to event.getSelectedTimes().getInt("value"), "action" to 0))
    }

    /**
     * The new index is stored only when select_index already exists; refreshTimeZone then runs,
     * and the view model gets the item only when the index is inside the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeZoneChange(event: SelectedIndexEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, event.toString(), null, "unknown_file", "unknown_method", 0)
        val selectIndex = event.getIndex()
        if (timeZoneMap.has("select_index")) {
            timeZoneMap.set("select_index", selectIndex)
        }
        refreshTimeZone()
        val timeZoneMapList = timeZoneMap.get("list").asList()
        if (timeZoneMapList.sizeDeprecated() > selectIndex) {
            getViewModel().handle(27, timeZoneMapList.get(selectIndex).asMap())
        }
    }

    /**
     * Nothing is shown when the activity is not a BaseActivity.
     */
    private fun showToast(text: String, duration: Int = 0) {
        (getActivity() as? BaseActivity)?.showToast(text, duration)
    }

    // 标题背景高亮提示
    private val topBubble = TopBubbleView.BubbleTipHelper()

    /**
     * 处理点击空白处消失事件
     */
    fun dismissBubbleTip(): Boolean {
        // 通知vm 提示框
        getViewModel().handle(80)
        // The view model is told (action 80) before the bubble is dismissed, and the caller gets
        // the helper's dismiss result.
        return topBubble.dismiss()
    }

    /**
     * A back press closes a showing bubble and is consumed by that; otherwise it is left to the
     * activity.
     */
    fun handleBackPressed(): Boolean = topBubble.onBackPressed()

    fun notifyBubbleTipClosed() {
        getViewModel().handle(80)
    }

    /**
     * While a bubble shows, every touch is taken from the children, so it reaches onTouchEvent and
     * dismisses the bubble first.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val isBubbleIntercept = topBubble.isShowing()
        return super.onInterceptTouchEvent(ev) || isBubbleIntercept
    }

    /**
     * Any touch that reaches this view dismisses the bubble before normal handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        topBubble.dismiss()
        return super.onTouchEvent(event)
    }

    /**
     * Realigning after every layout keeps the bubble on its anchor when the form moves.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        topBubble.realignToAnchor()
    }

    /**
     * The bubble is drawn in binding.bubbleTip, positioned against the anchor view.
     */
    fun showBubbleTip(anchor: View, hostTipText: String) {
        topBubble.show(binding.bubbleTip, anchor, hostTipText)
    }

    /**
     * The helper calls this listener when the bubble goes away.
     */
    fun setDismissListener(dismiss: () -> Unit) {
        topBubble.dismissListener = dismiss
    }

    fun setBubbleImgs(imgsPath: Int) {
        topBubble.showImage(binding.bubbleTip, imgsPath)
    }

    companion object
}
