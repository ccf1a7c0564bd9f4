/*
 * Builds the home screen's main panel by inflating the home layout into this ConstraintLayout,
 * then wires the header, the empty-meeting tips and the logo row to a StatefulViewModel. Data
 * flows two ways: the framework calls the @VMProperty methods to push state into views, and the
 * view sends numeric commands back through viewModel.handle. EventBus subscriptions last from
 * view-model attach to detach, and sticky events let push registration and invites arrive before
 * that. Push registration waits until three flags are all set. Meeting-list emptiness comes back
 * through the companion helpers, which set listEmpty and show or hide the empty tips and logo.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.os.Bundle
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.binding.MeetingFlagsBinding
import com.tencent.wemeet.sdk.AppInitializer
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.binding.HomeMeetingBinding
import com.tencent.wemeet.sdk.event.AppInfoEvent
import com.tencent.wemeet.sdk.event.SystemPushDialogEvent
import com.tencent.wemeet.sdk.event.CheckUpgradeEvent
import com.tencent.wemeet.sdk.event.PushInitSuccessEvent
import com.tencent.wemeet.sdk.event.SendWeChatMiniProgramInviteEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.meeting.premeeting.home.HomeActivity
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarManager
import com.tencent.wemeet.sdk.modules.navigate
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.push.PushManager
import com.tencent.wemeet.sdk.traffic.TrafficManager
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.GlideImageLoader
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.StoragePermissionHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.util.HashSet

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "app")
class HomeMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Becomes true in onViewModelAttached, after the view model's attach work and before EventBus
     * registration.
     */
    var attach = false
    /**
     * resumed, pushInitSucceeded and systemPushDialogShown are the three gates of tryRegisterPush,
     * and registration also needs the activity not finishing; resumed is also cleared after a
     * registration.
     */
    private var resumed = false
    private var pushInitSucceeded = false
    private var systemPushDialogShown = false

    /**
     * 记录weworkLogo的显示隐藏状态
     */
    var showWeworkLogo: Boolean = false

    /**
     * Property initializers run in declaration order before the init block, so binding,
     * logoBinding and meetingListListener already exist when init calls initView; moving init
     * above them would read unset fields.
     */
    private val binding = HomeMeetingBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The logo row is a sub-layout inside the inflated home layout, bound separately so its root
     * visibility can be toggled on its own.
     */
    private val logoBinding = MeetingFlagsBinding.bind(binding.root.findViewById<View>(R.id.meetingLogoLayout))

    /**
     * Filled only in debug builds, and only when the stub's layout resource resolves.
     */
    private var envStateIcon: ImageView? = null
    /**
     * Non-null exactly while this view holds a registered receiver; registerSecureInstallReceiver
     * checks it to avoid registering twice.
     */
    private var secureInstallReceiver: BroadcastReceiver? = null
    /**
     * A tips type equal to this value always uses the bundled empty-list drawable instead of a
     * remote image.
     */
    private var noMeetingImageType = 0
    /**
     * Throttle window in milliseconds for the header buttons and the debug icon.
     */
    private val throttleIntervalMs = 1000
    /**
     * Starts true, so showNoMeetingTips can show tips before the list reports its contents.
     */
    private var listEmpty = true
    /**
     * One listener instance, reused each time registerMeetingListEmptyListener runs.
     */
    private val meetingListListener = HomeMainStateCallback(this)

    override val viewModelType: Int get() = 8

    /**
     * Shows the empty tips at first (the default argument is true), and the logo stays GONE
     * because showWeworkLogo is still false; the list listener waits for the container's
     * child-added callback because the provider it needs is nullable before then.
     */
    private fun initView() {
        setupClickListeners()
        updateNoMeetingVisibility()
        binding.homelistContainerView.setChildAddedFinishCallback {
            registerMeetingListEmptyListener()
        }
        TrafficManager.init(context)
    }

    /**
     * If the provider is still null the call is skipped and no listener is set; the companion's
     * registerMeetingListListener runs this same path for outside callers.
     */
    private fun registerMeetingListEmptyListener() {
        val meetingListProvider = binding.homelistContainerView.homeMeetingListProvider
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "main view the listener: ${meetingListListener}, the provider: ${meetingListProvider}", null, "unknown_file", "unknown_method", 0)
        meetingListProvider?.setMeetingListEmptyListener(meetingListListener)
    }

    init {
        // The username text is the only header view wired here and not throttled; bindNickname can
        // disable it, and a disabled view gets no clicks.
        binding.menuBar.homeUsernameText.setOnClickListener {
            viewModel.handle(6)
        }
        initView()
    }

    /**
     * Passes an empty map to handle(3) and returns that same map, so the result holds whatever the
     * view model wrote into it.
     */
    private fun getSelf(): Variant.Map {
        val selfInfo = Variant.newMap()
        viewModel.handle(3, selfInfo)
        return selfInfo
    }

    /**
     * Posts AppInfoEvent only when auth_state is exactly 2. It runs on attach and on every state
     * change, so the event can be posted more than once.
     */
    private fun checkAuthState() {
        val self = getSelf()
        val authState = self.getInt("auth_state")
        val authType = self.getInt("auth_type")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "auth state = $authState, auth type = $authType", null, "unknown_file", "unknown_method", 0)
        if (self.getInt("auth_state") == 2) {
            EventBus.getDefault().post(
                AppInfoEvent(self.getString("app_uid"), self.getString("app_id"))
            )
        }
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumed = true
                tryRegisterPush()

                // A missing intent or a missing extra both give -1.
                val timeStamp = activity.intent?.getLongExtra("time_stamp", -1L) ?: -1L
                val schemeRouterAction = activity.intent?.getLongExtra("scheme_router_action", -1L) ?: -1L
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "timestamp $timeStamp schemeRouterAction $schemeRouterAction", null, "unknown_file", "unknown_method", 0)
                // Forwards the pair only when time_stamp is present, then removes both extras so a
                // later resume with the same intent does not send them again; for example
                // time_stamp=5 with no router extra sends 5 and -1.
                if (timeStamp != -1L) {
                    viewModel.handle(
                        5, Variant.ofMap("time_stamp" to timeStamp, "scheme_router_action" to schemeRouterAction)
                    )
                    activity.intent?.removeExtra("time_stamp")
                    activity.intent?.removeExtra("scheme_router_action")
                }
            }
            Lifecycle.Event.ON_STOP -> viewModel.handle(18, Variant.EMPTY)
            // Clears resumed so a late sticky event cannot register push, and releases the package
            // receiver.
            Lifecycle.Event.ON_DESTROY -> {
                viewModel.handle(22, Variant.EMPTY)
                resumed = false

                unregisterSecureInstallReceiver()
            }
            else -> {
            }
        }
    }

    /**
     * Sticky, so an event posted before onViewModelAttached registers this view is still delivered
     * at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun pushInitSuccess(param: PushInitSuccessEvent) {
        pushInitSucceeded = true
        tryRegisterPush()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun applySystemPushDialog(param: SystemPushDialogEvent) {
        systemPushDialogShown = true
        tryRegisterPush()
    }

    /**
     * All four conditions must hold. For example, push init first sets one flag, the dialog event
     * sets the second, and the next ON_RESUME passes the guard. Clearing resumed makes
     * registration happen at most once per resume.
     */
    private fun tryRegisterPush() {
        if (pushInitSucceeded && systemPushDialogShown && resumed && !activity.isFinishing) {
            resumed = false
            PushManager.getPushService().init(AppGlobals.getApplication())
            viewModel.handle(19)
        }
    }

    /**
     * Asks the application view model to fill a map through handle(10). An activity starts only
     * when meeting_item is present and non-null. The join flag is false and the nickname comes
     * from join_param, or is null when that map is absent.
     */
    private fun openPendingMeeting() {
        val pendingMeeting = Variant.newMap()
        AppInitializer.applicationVm.handle(10, pendingMeeting)
        if (pendingMeeting.has("meeting_item")) {
            val item = pendingMeeting.getMap("meeting_item")
            item?.let {
                val joinParams = pendingMeeting.getMap("join_param")
                context.startActivity(
                    Intent(context, InMeetingActivity::class.java).putExtra(InMeetingController.needJoinKey, false)
                        .putExtra("meetingItem", item.variant)
                        .putExtra("nickname", joinParams?.getString("nickname"))
                )
            }
        }
    }

    @VMProperty(name = 480209)
    fun bindHistoricalMeetingsSwitch(state: Variant.Map) {
        // Visibility and title both come from the same state map.
        binding.tvHistoryMeeting.isVisible = state.getBoolean("visible")
        binding.tvHistoryMeeting.text = state.getString("title")
    }

    @VMProperty(name = 480202)
    fun bindNickname(newValue: Variant.Map) {
        binding.menuBar.homeUsernameText.text = newValue.getString("nick_name")
        // The colour string goes through toColorOrDefault, so an unparsable value falls back to
        // that helper's default.
        binding.menuBar.homeUsernameText.setTextColor(newValue.getString("nick_name_color").toColorOrDefault())
        // Controls whether the username click listener set in init can fire.
        binding.menuBar.homeUsernameText.isEnabled = newValue.getBoolean("nick_name_can_click")
        binding.menuBar.homeUserphoneText.text = newValue.getString("phone")
    }

    @VMProperty(name = 480218)
    fun tryGrantCalendarPermission(param: Variant.Map) {
        // If READ_CALENDAR is already granted, reports result true with handle(17) and shows no
        // dialog; otherwise the host activity must be a BaseActivity or the cast below throws.
        if (AppGlobals.getApplication().packageManager.checkPermission(
                "android.permission.READ_CALENDAR",
                AppGlobals.getApplication().packageName
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.handle(
                17,
                Variant.ofMap("result" to true)
            )
        } else {
            val title = param.getString("title")
            val msg = param.getString("msg")
            val positive = param.getString("positive")
            val negative = param.getString("negative")

            val settings = param.getString("setting")
            val forceShowDialog = param.getBoolean("forceShowDialog")

            // A mutable flag shared with the callback, so the callback can record whether the
            // rationale was shown.
            val rationaleShown = Ref.BooleanRef()

            val combinedParam = mutableMapOf(
                "source" to "1"
            )
            // The callback gets the flag, the source map and this view, and handles the permission
            // outcome.
            val callback = CalendarPermissionCallback(
                rationaleShown,
                combinedParam,
                this
            )
            ((activity) as BaseActivity).requestPermissionWithDialog(
                "android.permission-group.CALENDAR",
                title,
                msg,
                settings,
                positive,
                negative,
                forceShowDialog,
                callback
            )
        }
    }

    /**
     * Static helpers that take the view as an argument, giving other objects access to its private
     * state.
     */
    companion object {
        /**
         * Hands the logo row's root and the copied data to the list provider, and does nothing
         * while the provider is null.
         */
        private fun bindMeetingListData(
            view: HomeMainView, dataCopy: Variant.Map
        ) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, view.binding.homelistContainerView.homeMeetingListProvider.toString(), null, "unknown_file", "unknown_method", 0)
            val meetingListProvider = view.binding.homelistContainerView.homeMeetingListProvider
            meetingListProvider?.bindItem(view.logoBinding.root, dataCopy)
        }

        fun registerMeetingListListener(homeMainView: HomeMainView) {
            homeMainView.registerMeetingListEmptyListener()
        }

        /**
         * Only stores the flag; the visible tips do not change until updateListEmpty or
         * showNoMeetingTips runs, so callers that need both must call both.
         */
        fun setListEmpty(homeMainView: HomeMainView, listEmpty: Boolean) {
            homeMainView.listEmpty = listEmpty
        }

        fun updateListEmpty(homeMainView: HomeMainView, listEmpty: Boolean) {
            homeMainView.updateNoMeetingVisibility(listEmpty)
        }

        fun isListEmpty(homeMainView: HomeMainView): Boolean {
            return homeMainView.listEmpty
        }
    }

    /**
     * 无会议icon点击回调
     */
    private fun onNoMeetingIconClick(view: HomeMainView, value: View) {
        // Sends the same command, 20, as the highlighted link in the tips text.
        view.viewModel.handle(20)
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        val state = value.getInt("state")
        val data = value.getMap("data")
        // getSelf runs once here for the log and again inside checkAuthState, so the view model is
        // queried twice per state change.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "stateful: state = $state, data = $data, self = ${getSelf()}", null, "unknown_file", "unknown_method", 0)
        checkAuthState()
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        // Sets the router params and the home page scheme in the activity's navigator context
        // before the view model is marked visible.
        getBaseActivity().navigatorContext.asMap().let {
            it.set("router_params", Variant.empty())
            it.set("scheme", "wemeet://page/home")
        }
        vm.setVisible(visible = true)
    }

    /**
     * Order: check auth, send command 12, set attach, register on EventBus (sticky events arrive
     * here), then open any pending meeting.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        checkAuthState()
        val from = activity.intent.getIntExtra("from", 0) == 1

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "fromLoading = $from", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(12)

        attach = true
        EventBus.getDefault().register(this)
        openPendingMeeting()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Matches the register in onViewModelAttached, so no events reach this view after detach.
        EventBus.getDefault().unregister(this)
    }

    private fun setupClickListeners() {
        binding.menuBar.homeAvatar.setOnThrottleClickListener(this, throttleIntervalMs)
        binding.tvHistoryMeeting.setOnThrottleClickListener(this, throttleIntervalMs)
        binding.menuBar.backImage.setOnThrottleClickListener(this, throttleIntervalMs)
        if (BuildChannelChecks.isDebugBuild()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show env state icon !!", null, "unknown_file", "unknown_method", 0)
            // 调试环境图标按需从布局资源加载
            if (envStateIcon == null) {
                // getIdentifier returns 0 when the layout is missing; then the stub is left alone,
                // the icon stays null and no listener is set.
                val identifier = resources.getIdentifier("home_menu_bar_debug_state_layout", "layout", context.packageName)
                if (identifier != 0) {
                    binding.menuBar.envStateStub.layoutResource = identifier
                    // A ViewStub can be inflated only once, and the null check above keeps a
                    // second call from trying again.
                    envStateIcon = binding.menuBar.envStateStub.inflate() as ImageView
                }
            }
            envStateIcon?.setOnThrottleClickListener(this, throttleIntervalMs)
        }
    }


    /**
     * 更新无会议空白页显示状态
     */
    private fun updateNoMeetingVisibility(listEmpty: Boolean = true) {
        // Example: with listEmpty false the tips go GONE, and the logo row becomes INVISIBLE if
        // showWeworkLogo is true, otherwise GONE.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[no_meeting_tips]: update , listEmpty : ${listEmpty}", null, "unknown_file", "unknown_method", 0)

        binding.noMeetingTips.root.visibility = if (listEmpty) View.VISIBLE else View.GONE

        updateWeworkLogoVisibility(listEmpty)
    }

    /**
     * 显示隐藏weworklogo
     */
    fun updateWeworkLogoVisibility(isShowWeworkLogo: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isShowWeworkLogo = ${showWeworkLogo}  empty = ${isShowWeworkLogo}", null, "unknown_file", "unknown_method", 0)
        // There are three outcomes. If the flag is false, the row is always GONE. If the flag is
        // true and the argument is true, the row is VISIBLE. If the flag is true and the argument
        // is false, the row is INVISIBLE and keeps its space. updateNoMeetingVisibility passes the
        // list-empty flag as the argument.
        if (showWeworkLogo) {
            if (isShowWeworkLogo) {
                logoBinding.root.visibility = View.VISIBLE
            } else {
                logoBinding.root.visibility = View.INVISIBLE
            }
        } else {
            logoBinding.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Sends 8, fires the red dot's own click handler, and then opens the profile page
            // route.
            R.id.ivHomeAvatar -> {
                viewModel.handle(8)
                binding.menuBar.homeRedDot.performClick()
                context.navigate("wemeet://page/profile", Bundle())
            }

            R.id.tvHistoryMeeting -> {
                viewModel.handle(21)
            }

            R.id.btnEnvState -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wemeet://page/debug", null, "unknown_file", "unknown_method", 0)
                context.navigate("wemeet://page/debug", Bundle())
            }

            // Requires the host activity to be a HomeActivity; any other host makes this cast
            // throw.
            R.id.ivBack -> onBackPressed()

        }
    }

    private fun onBackPressed() {
        (activity as HomeActivity).onBackPressed()
    }


    @VMProperty(name = 480223)
    fun showWeworkLogo(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = ${data}", null, "unknown_file", "unknown_method", 0)

        // 处理显示隐藏
        val showWework = data.getBoolean("is_show_wework_logo")
        // Stored so that later calls to updateWeworkLogoVisibility know whether the row may
        // appear.
        showWeworkLogo = showWework
        if (showWework) {
            // 隐藏时使用visibility=INVISIBLE, 显示使用visibility=VISIBLE,这样可以使隐藏会议时布局撑开不变化
            // 所以这里一开始使用INVISIBLE隐藏，后面根据会议数量变化VISIBLE
            logoBinding.root.visibility = View.INVISIBLE
        } else {
            logoBinding.root.visibility = View.GONE
        }

        // 设置wework和wemeet的logo
        logoBinding.weworkFlags.text = data.getString("wework_tips")
        // The same integer colour is used for both tip texts.
        logoBinding.weworkFlags.setTextColor(data.getInt("tips_color"))
        logoBinding.meetingFlags.text = data.getString("wemeet_tips")
        logoBinding.meetingFlags.setTextColor(data.getInt("tips_color"))
        // The posted task gets the object returned by copy(), not the data map itself.
        val dataCopy = data.copy()
        // Runs on the view's message queue after this method returns, then binds the logo row into
        // the meeting list provider.
        post {
            bindMeetingListData(this@HomeMainView, dataCopy)
        }
    }

    @VMProperty(name = 480220)
    fun showNoMeetingTips(newValue: Variant.Map) {
        val rawText = newValue.getString("raw_text")
        val startPosition = newValue.getInt("start_position")
        val endPosition = newValue.getInt("end_position")
        val highLightText = newValue.getString("high_light_text")
        val type = newValue.getInt("type")
        val emptyImageUrl = newValue.getString("emptyImageUrl")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[no_meeting_tips]: update , newValue : ${newValue}", null, "unknown_file", "unknown_method", 0)
        val show = newValue.getBoolean("show_tips")
        val noMeetingTips = findViewById<View>(R.id.noMeetingTips)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[no_meeting_tips]: update , listEmpty : ${listEmpty}", null, "unknown_file", "unknown_method", 0)
        //判断显示隐藏
        if (show && listEmpty) {
            noMeetingTips.visibility = View.VISIBLE
        } else {
            noMeetingTips.visibility = View.GONE
            return
        }
        //设置Image
        if (type == noMeetingImageType || TextUtils.isEmpty(emptyImageUrl)) {
            binding.noMeetingTips.noMeetingIcon.setImageResource(R.drawable.wm_home_empty_list_pic)
        } else {
            GlideImageLoader.loadWithPlaceholder(context,
                emptyImageUrl, ImageTarget(binding.noMeetingTips.noMeetingIcon, R.drawable.wm_home_empty_list_pic))
        }
        //设置背景色高亮处点击事件
        if (highLightText.isNotEmpty() && startPosition >= 0 && endPosition >= 0) {
            binding.noMeetingTips.noMeetingTip.text =
                TextSpanHelper.buildSpannable(
                    context,
                    rawText,
                    startPosition,
                    endPosition,
                    (("#" + newValue.getString("color")).toColorOrDefault()),
                    500
                ) {
                    viewModel.handle(20)
                }
            // LinkMovementMethod lets the clickable span receive taps, and a transparent highlight
            // removes the pressed background.
            binding.noMeetingTips.noMeetingTip.movementMethod = LinkMovementMethod()
            binding.noMeetingTips.noMeetingTip.highlightColor = Color.TRANSPARENT
            // The icon sends the same command as the link, throttled to 500 ms.
            binding.noMeetingTips.noMeetingIcon.setOnThrottleClickListener({
                onNoMeetingIconClick(this@HomeMainView, it)
            }, 500)
        } else {
            binding.noMeetingTips.noMeetingTip.text = rawText
        }
        //设置右侧箭头显示
        binding.noMeetingTips.noMeetingArrow.visibility =
            newValue.getBoolean("show_arrow_icon").let { if (it) View.VISIBLE else View.GONE }
    }

    @VMProperty(name = 480226)
    fun tryTriggerSyncCalendar() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tryTriggerSyncCalendar", null, "unknown_file", "unknown_method", 0)
        //已打开日程授权，重新日程同步
        CalendarManager.refreshPermissionState()
    }

    @VMProperty(name = 480221)
    fun bindHeaderStyle(style: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${style}", null, "unknown_file", "unknown_method", 0)
        // A missing key counts as false. For example, {"can_go_back": true} hides the avatar and
        // shows the back button.
        val hasProfile =
            if (style.has("enable_profile")) style.getBoolean("enable_profile") else false
        val canGoBack =
            if (style.has("can_go_back")) style.getBoolean("can_go_back") else false
        val profileVisibility = if (hasProfile) View.VISIBLE else View.GONE
        binding.menuBar.homeAvatar.visibility = profileVisibility
        binding.menuBar.backImage.isVisible = canGoBack
    }

    /**
     * Not sticky, so only events posted while this view is registered arrive; the command goes to
     * the upgrade view's own view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckUpgradeEvent(event: CheckUpgradeEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onCheckUpgradeEvent $event", null, "unknown_file", "unknown_method", 0)
        binding.upgradeView.viewModel.handle(1)
    }


    /**
     * Sticky, so a meeting code posted before attach is still applied.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSendWeChatMiniProgramInviteEvent(event: SendWeChatMiniProgramInviteEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onSendWeChatMiniProgramInviteEvent\uff1a${event.meetingCode}", null, "unknown_file", "unknown_method", 0)
        binding.menuBar.weChatMiniProgramView.setActivityIdByMeetingCode(event.meetingCode)
    }

    @VMProperty(name = 480228)
    fun onBindRedDotInfo(data: Variant.Map) {
        // A missing path is passed as an empty string.
        binding.menuBar.homeRedDot.setRedDotPath(if (data.has("red_dot_path")) data.getString("red_dot_path") else "")
    }

    @VMProperty(name = 480210)
    fun guideDiskCleanup(enable: Boolean) {
        // Acts only on true: with storage permission it sends handle(10) with true, otherwise
        // handle(9).
        if (enable) {
            if (StoragePermissionHelper.hasStoragePermission(activity)) {
                viewModel.handle(10, Variant.ofBoolean(true))
            } else {
                viewModel.handle(9)
            }
        }
    }

    @VMProperty(name = 480211)
    fun jumpToDiskCleanup(enable: Boolean) {
        // Acts only on true, opening disk cleanup from the current activity.
        if (enable) {
            StoragePermissionHelper.jumpToDiskCleanup(activity)
        }
    }

    @VMProperty(name = 480212)
    fun downloadSecure(enable: Boolean) {
        // Opens the app info screen and starts listening for package installs; repeated true
        // values register only once.
        if (enable) {
            StoragePermissionHelper.jumpToAppInfo(activity)
            registerSecureInstallReceiver()
        }
    }

    /**
     * The receiver sends handle(10) with false only for a package-added broadcast whose data
     * string contains the package name checked below, and only while the view model is attached.
     */
    fun registerSecureInstallReceiver() {
        if (secureInstallReceiver == null) {
            secureInstallReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == Intent.ACTION_PACKAGE_ADDED) {
                        val dataString = intent.dataString
                        if (dataString?.contains("com.tencent.qqpimsecure") == true) {
                            if (context != null && this@HomeMainView.viewModel.attached) {
                                this@HomeMainView.viewModel.handle(10, Variant.ofBoolean(false))
                            }
                        }
                    }
                }
            }

            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                // Package broadcasts carry package: URI data, and a filter with no data scheme
                // would not match them.
                addDataScheme("package")
            }

            context.registerReceiver(secureInstallReceiver, filter)
        }
    }

    /**
     * Unregisters only when a receiver is held, then clears it so a later downloadSecure can
     * register again.
     */
    private fun unregisterSecureInstallReceiver() {
        secureInstallReceiver?.let {
            context.unregisterReceiver(it)
            secureInstallReceiver = null
        }
    }

    @VMProperty(name = 480215)
    fun onGlideEnableChanged(enableGlide: Boolean) {
        // apply() writes the flag to the app settings preferences in the background.
        context.openAppSettings().edit().putBoolean("enable_glide", enableGlide).apply()
    }

    @VMProperty(name = 480232)
    fun onEnableStartServiceChanged(enable: Variant.List) {
        // Each integer becomes its decimal string, so duplicates collapse: [1, 1, 3] is stored as
        // {"1", "3"}, and an empty list stores an empty set.
        val set = HashSet<String>()
        enable.forEach {
            set.add(it.asInt().toString())
        }
        context.openAppSettings().edit().putStringSet("enable_start_service", set).apply()
    }

}
