/*
 * The root view of the in-meeting screen. It binds to a StatefulViewModel, takes view-model
 * properties through its @VMProperty methods and state changes through onStateChange, and turns
 * them into UI updates and calls on the host activity, which it casts to InMeetingActivity or
 * InMeetingController. Startup runs from onViewModelAttached through initView, which reads the
 * meeting code from the intent or saved state, and then restoreMeetingState, which either asks the
 * view model to join or restores the joined or waiting-room UI. Join progress returns as numbered
 * states: 2 sets up sub-views, 8 enters the media room and 9 enters the waiting room. A visibility
 * flow and a layout-type flow are shared through ProviderRegistry, and touch, immersive and
 * empty-area events travel over EventBus while a view model is attached.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.app.qapm.QapmConfig
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.startServiceCompat
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.lifecycle.ActivityHelper
import com.tencent.wemeet.sdk.base.widget.dialog.InMeetingInputParamsDialog
import com.tencent.wemeet.sdk.event.EnabledChangedEvent
import com.tencent.wemeet.sdk.event.EmptyAreaClickEvent
import com.tencent.wemeet.sdk.event.RawPositionEvent
import com.tencent.wemeet.sdk.manager.DialogManager
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.BooleanStateFlowHolderAlt
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.IntegerStateFlowHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout
import com.tencent.wemeet.sdk.meeting.inmeeting.view.pip.isInMeetingPipActive
import com.tencent.wemeet.sdk.meeting.inmeeting.view.video.SensorOrientationController
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog
import com.tencent.wemeet.sdk.meeting.premeeting.preview.cache.PreviewBitmapCache
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.BindWeChatView
import com.tencent.wemeet.sdk.modules.navigate
import com.tencent.wemeet.sdk.provider.Supplier
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.security.securePrefs
import com.tencent.wemeet.sdk.traffic.TrafficManager
import com.tencent.wemeet.sdk.traffic.TrafficUtils
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.uikit.util.TextClickSpan
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.ColorResolver
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.GaussianBlur
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.ScreenUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.StoragePermissionHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "app")
class InMeetingView : InMeetingViewBase, MVVMView<StatefulViewModel>,
    RefreshListener2 {
    // input params dialog
    private var inputParamsDialog: InMeetingInputParamsDialog? = null
    /**
     * Created in restoreMeetingState once the meeting code is known and unsubscribed in
     * onViewModelDetached. It stays null if restore exits early for an empty code, so every use
     * goes through a safe call.
     */
    private var videoLayout: SensorOrientationController? = null
    /**
     * Last layout type pushed by the view model. Value 0 selects the audio provider in canSwipeAt
     * and the blurred background in updateLayoutType; any other value selects the video provider
     * and a solid colour. It is kept so refreshLayoutType and onMediaRoomJoined can apply it again
     * later.
     */
    private var mLayoutType = 0
    /**
     * Scene mode currently applied to TrafficManager. It is used to ignore repeated values and to
     * name the old scene when switching, and starts at 0 before the first switch.
     */
    private var trafficSceneMode = 0
    /**
     * Mirrors the "show" flag from onLoadingStateChange. While it is true, canSwipeAt allows
     * swiping anywhere.
     */
    private var mShowLoading = false
    private var mInRoomsMeetingView: View? = null
    private var mInMeetingThirdPartAppListContainerView: View? = null
    private var mThirdPartAopCooperationView: View? = null
    /**
     * One password dialog per view, built with the view's context and reconfigured in place by
     * every switchPasswordDialog call rather than recreated.
     */
    private val joinPwdDialog = JoinPwdInputDialog(context)
    /**
     * Filled in initView from the meeting item, the intent extras or the activity's saved state.
     * An empty value makes restoreMeetingState leave for the startup page instead of joining.
     */
    var meetingCode = ""
    var formattedMeetingCode = ""
    /**
     * Codes sent with viewModel.handle(53) from switchPIPModel: noPipPermissionCode when the app
     * op check fails, nativeDialogRejectCode when a dialog is open, and joinFailCode when the
     * controller reports the switch did not happen.
     */
    private val noPipPermissionCode = -1032
    private val joinFailCode = -1031
    private val nativeDialogRejectCode = -1055


    /**
     * Shared through BooleanStateFlowHolderAlt. It is set to false when the waiting room or the
     * join-parameters dialog shows, and back to true in onMediaRoomJoined.
     */
    private val visibleStateFlow = MutableStateFlow(true)
    /**
     * Shared through IntegerStateFlowHolder. It stays null until updateLayoutType emits a layout
     * type, and hideAudioLayoutIfNeeded sets it back to null when it holds 0.
     */
    private val audioStateFlow = MutableStateFlow<Int?>(null)

    /**
     * Set to true in state 2 just before the join dialog is dismissed, so the dismiss listener
     * skips viewModel.handle(7) for a successful join. The listener then resets it to false, so
     * later user dismissals report again.
     */
    private var dismissHandled = false

    // 背景模糊图，首次使用时生成并缓存
    private var blurBitmap: Bitmap? = null
        get() {
            // Lazily builds the blurred background. It reads the cached preview bitmap, blurs it
            // with the resource radius and the dark colour, then overlays a screen-sized bitmap
            // filled with wm_bg_dark_alpha_85. With no preview bitmap it returns null and caches
            // nothing, so a later read tries again.
            var bitmap = field
            if (bitmap == null) {
                val source = PreviewBitmapCache.getBitmap()
                if (source == null) {
                    bitmap = null
                } else {
                    val blurred = GaussianBlur.blurBitmap(
                        source,
                        resources.getInteger(R.integer.wm_dialog_custom_gaussian_blur_radius),
                        ColorResolver.getColorHexString(activity, R.color.wm_bg_dark)
                    )
                    val mask = BitmapUtil.createColorBitmap(
                        ContextCompat.getColor(activity, R.color.wm_bg_dark_alpha_85),
                        DisplayUtil.getScreenWidth(activity),
                        DisplayUtil.getScreenHeight(activity)
                    )
                    // If the blur returns null, the field stays null and this read returns null.
                    // updateBlurBackground then falls back to a plain dark colour.
                    if (blurred != null) {
                        field = BitmapUtil.overlay(blurred, mask)
                    }
                    bitmap = field
                }
            }
            return bitmap
        }

    private var mOrientation = 0

    /**
     * Every constructor runs this block after the superclass constructor. It registers one holder
     * per flow with a provider scoped to this view, so other components look up the holder and
     * observe the same flow instances this view emits into.
     */
    init {
        val audioHolder = IntegerStateFlowHolder(audioStateFlow)
        ProviderRegistry.Registration(
            IntegerStateFlowHolder::class.java, Supplier { audioHolder }
        ).register(ActivityHelper.createProvider(this))

        val visibleHolder = BooleanStateFlowHolderAlt(visibleStateFlow)
        ProviderRegistry.Registration(
            BooleanStateFlowHolderAlt::class.java, Supplier { visibleHolder }
        ).register(ActivityHelper.createProvider(this))
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override val viewModelType = 16

    /**
     * These overrides only forward to MVVMView. The explicit super<MVVMView> qualifier is needed
     * because both InMeetingViewBase and MVVMView supply these members, and Kotlin requires the
     * caller to choose one.
     */
    override fun onViewModelCreated(viewModel: StatefulViewModel) {
        super<MVVMView>.onViewModelCreated(viewModel)
    }

    override fun onStateChange(data: StatefulData) {
        super<MVVMView>.onStateChange(data)
    }

    override fun onViewModelVisibilityChanged(visible: Boolean) {
        super.onViewModelVisibilityChanged(visible)
    }

    override fun onActivityLifecycleEvent(lifecycleEvent: Lifecycle.Event) {
        super.onActivityLifecycleEvent(lifecycleEvent)
    }

    override fun onStatelessInit(viewParams: Variant.Map) {
        super<MVVMView>.onStatelessInit(viewParams)
    }

    override fun onViewTreeInflated() {
        super<MVVMView>.onViewTreeInflated()
    }

    override val viewParams: Variant
        get() = super<MVVMView>.viewParams


    /**
     * Logs the url and disposes the in-meeting screen with true. The url value plays no part in
     * that call.
     */
    @VMProperty(name = 441500)
    fun bindSchemeUrl(url: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "scheme_url = $url", null, "unknown_file", "unknown_method", 0)
        (activity as InMeetingActivity).disposeInMeeting(true)
    }


    /**
     * Registers this view as the activity's in-meeting root as soon as inflation finishes. If the
     * host is some other activity, the registration is skipped silently.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        activity.let {
            if (it is InMeetingActivity) {
                it.mInMeetingRootView = this
            }
        }

    }

    /**
     * initView has to run before restoreMeetingState, because restore decides between joining and
     * leaving based on the meetingCode that initView reads. Registering with EventBus here pairs
     * with the unregister in onViewModelDetached.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        EventBus.getDefault().register(this)
        super<MVVMView>.onViewModelAttached(vm)
        //初始化子视图
        initView()
        //初始化会中状态
        restoreMeetingState()
    }

    /**
     * Reattaching to a window installs the listener again. The throttle ignores repeat clicks
     * within 500 ms, so a double tap opens the red packet panel only once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.clRedPacketPersisentEnter.setOnThrottleClickListener(500) {
            inMeetingController.showRedPacketPanel()
        }
    }


    /**
     * Undoes what onViewModelAttached set up. Sensor subscriptions and EventBus delivery stop with
     * the view model, so no sticky empty-area events reach a detached view.
     */
    override fun onViewModelDetached() {
        super.onViewModelDetached()
        videoLayout?.unsubscribeAll()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Decides whether a horizontal swipe may start at x. Loading always allows it. Layout 0 asks
     * the audio provider whether an item at x is visible, and any other layout asks the video
     * provider about a tile. A missing provider gives false: for example, mLayoutType 3 with no
     * videoProvider refuses the swipe.
     */
    override fun canSwipeAt(x: Int): Boolean {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mLayoutType = $mLayoutType  mShowLoading = $mShowLoading",
            null, "unknown_file", "unknown_method", 0
        )
        if (mShowLoading) {
            return true
        }
        if (mLayoutType == 0) {
            return binding.mainContainer.audioProvider
                ?.isItemVisible(x) ?: false
        } else {
            return binding.mainContainer.videoProvider
                ?.isTileVisible(x) ?: false
        }
    }

    /**
     * Cast again on every access, so it fails with a ClassCastException if the host activity does
     * not implement InMeetingController.
     */
    private val inMeetingController: InMeetingController
        get() = activity as InMeetingController

    /**
     * Closing the in-meeting flow here means only hiding the leave dialog. onRefresh and
     * onMediaRoomJoined both call it.
     */
    fun finishInMeeting() {
        inMeetingController.hideLeaveDialog()

    }


    /**
     * Used by onRefresh to put the controller back into its waiting-room presentation.
     */
    private fun resetUiState() {
        inMeetingController.showWaitingRoom()
    }

    /**
     * Looks for the code in three sources in order: the meeting item in the intent, the intent
     * extras converted to a Variant, then the activity's saved state. The first non-null source
     * wins even if it lacks the key. With no source at all, the result is an empty string and a
     * log entry, which sends restoreMeetingState to the startup page.
     */
    private fun getMeetingCodeFromIntent(intent: Intent?): String {
        var meetingItem = (getMeetingItem(intent)
                ?: intent?.extras?.toVariant())
        if (meetingItem != null) {
            return meetingItem.getString("meeting_code")
        }
        var savedState = (activity as InMeetingActivity).savedState
        if (savedState == null) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "empty meeting code: may be killed by system",
                null, "unknown_file", "unknown_method", 0
            )
            return ""
        } else {
            return savedState.getString("meeting_code") ?: ""
        }
    }

    /**
     * Uses the same intent sources as the meeting code but ignores saved state. The result is
     * empty unless a join_meeting_tip key is present, so initView then shows only the standard
     * joining text.
     */
    private fun getJoinMeetingTip(intent: Intent?): String {
        var value = (getMeetingItem(intent)
            ?: intent?.extras?.toVariant())
        return value?.let {
            if (it.has("join_meeting_tip"))
                it.getString("join_meeting_tip")
            else ""
        } ?: ""
    }

    /**
     * Unlike getMeetingCodeFromIntent, this checks only the meeting item, never the raw extras,
     * and requires the formatted_meeting_code key. A meeting item without the key still falls
     * through to the saved state.
     */
    private fun getFormattedMeetingCodeFromIntent(intent: Intent?): String {
        val meetingItem = (getMeetingItem(intent))
        if (meetingItem != null) {
            if (meetingItem.has("formatted_meeting_code")) {
                return meetingItem.getString("formatted_meeting_code")
            }
        }
        var savedState = (activity as InMeetingActivity).savedState
        if (savedState == null) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "empty meeting code: may be killed by system",
                null, "unknown_file", "unknown_method", 0
            )
            return ""
        } else {
            val state = Variant.CREATOR.newMap()
            return savedState.getString("formatted_meeting_code") ?: ""
        }
    }

    /**
     * Logs each finger-down. On finger-up it posts the raw screen coordinates as a
     * RawPositionEvent. The event is always passed on to super, so child views still receive every
     * touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //点击屏幕广播
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "freq_scroll InMeetingTouchDown",
                null, "unknown_file", "unknown_method", 0
            )
        } else if (ev.actionMasked == MotionEvent.ACTION_UP) {
            EventBus.getDefault().post(RawPositionEvent(ev.rawX.toInt(), ev.rawY.toInt()))
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Chooses how the screen starts. A fresh launch with no saved state and needJoin (default
     * true) joins from the intent and returns. Otherwise the waiting-room flag wins; if it is
     * absent, saved state restores the media room; if there is no saved state and needJoin is
     * false, the sub-views are set up and handle(5) is sent.
     */
    private fun handleIntentLaunch() {
        startForegroundService()

        val intent = activity.intent
        val needJoin = intent.getBooleanExtra(InMeetingController.needJoinKey, true)
        val hasSavedState = (activity as InMeetingActivity).savedState != null

        if (!hasSavedState && needJoin) {
            handleJoinFromIntent()
            return
        }

        if (intent.getBooleanExtra(InMeetingController.isToWaitingRoomKey, false)) {
            onWaitingRoomJoined()
            // Posted so the top container changes its visibility after the current layout pass,
            // once onWaitingRoomJoined has reset the UI.
            post { binding.topContainer.setWaitingRoomVisible() }
        } else if (hasSavedState) {
            initSubViews()
            onMediaRoomJoined()
        } else if (!needJoin) {
            initSubViews()
            viewModel.handle(5)
        }
    }

    /**
     * The allowed flag is set before the start request. An exception from starting the service is
     * logged and swallowed, so joining continues without it. This is called from both
     * handleIntentLaunch and initSubViews, so a single launch may request the start twice.
     */
    private fun startForegroundService() {
        //启动前台服务
        try {
            InMeetingForegroundService.setServiceAllowed(true)
            activity.startServiceCompat(
                activity,
                Intent(activity, InMeetingForegroundService::class.java)
            )
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Reads the meeting codes, shows the joining banner, wires the corner buttons, the immersive
     * window flags and the binding view, and sets the red packet layout. It runs once from
     * onViewModelAttached, before restoreMeetingState.
     */
    fun initView() {
        val intent = activity.intent

        meetingCode = getMeetingCodeFromIntent(intent)
        formattedMeetingCode = getFormattedMeetingCodeFromIntent(intent)
        val state = (activity as InMeetingActivity).state
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "meeting code = $meetingCode, state = $state",
            null, "unknown_file", "unknown_method", 0
        )

        //  获取当前旋转态横竖
        mOrientation = resources.configuration.orientation

        // Joins made with a rooms code skip the banner. Otherwise the standard joining text is
        // shown, with the intent's extra tip added on a second line when there is one.
        if (!intent.getBooleanExtra("is_join_with_rooms_code", false)) {
            val tipBanner = binding.rlInMeetingTip
            val joinMeetingTip = getJoinMeetingTip(intent)
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "joinMeetingTip: $joinMeetingTip",
                null, "unknown_file", "unknown_method", 0
            )

            val plainText: String = tipBanner.context.getString(
                R.string.wm_in_meeting_joining_meeting_tip
            )

            // For example, a tip "Host will admit you" gives the joining text followed by a
            // newline and "Host will admit you"; an empty tip leaves only the joining text.
            if (joinMeetingTip.isEmpty()) {
                tipBanner.setTipText(plainText)
            } else {
                tipBanner.setTipText("$plainText\n$joinMeetingTip")
            }

            tipBanner.show()
        }

        // 先绑定CornerButtonGroup的回调，再初始化控件
        binding.cornerButtons.let { cornerButtonGroup ->
            binding.mainContainer.bindHost(cornerButtonGroup)

            // The main and float containers share the same corner button group, so both route
            // their callbacks through one host.
            binding.floatContainer.bindHost(cornerButtonGroup)
            binding.guideFloatingView.initView()
            //设置引导回调
            binding.guideFloatingView.setGuideCallback { hideAudioLayoutIfNeeded() }
        }
        // On API 23 and above the decor view is told to lay content out behind the system bars
        // while keeping stable insets. The layout-change listener below then copies this view's
        // padding into the waiting room.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
        }
        // 等待室的内边距跟随沉浸式布局
        // This view is the immersive bars layout.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.topContainer.waitingRoomProvider?.setRoomPadding(
                paddingLeft, paddingTop, paddingRight, paddingBottom
            )
        }
        // The binding view is hidden after any bind result, whether or not the bind succeeded.
        binding.bindWeChatView.setOnBindWeChat(object : BindWeChatView.BindWeChatListener {
            override fun onBindResult(success: Boolean) {
                binding.bindWeChatView.visibility = View.GONE
            }
        })
        // Sets the red packet margins and drawables for the orientation at inflation time.
        // onConfigurationChanged and onPersistentChanged call it again later.
        updateRedPacketLayout()
    }

    /**
     * Forwards immersive mode to the toolbar and broadcasts it as an EnabledChangedEvent, so other
     * EventBus subscribers can show or hide their bars in step.
     */
    @VMProperty(name = 260103)
    fun onImmersiveModeChanged(immersiveMode: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onImmersiveModeChanged:$immersiveMode",
            null, "unknown_file", "unknown_method", 0
        )
        binding.rlInMeetingToolBar.onImmersiveModeChanged(immersiveMode)
        EventBus.getDefault().post(EnabledChangedEvent(immersiveMode))
    }

    @VMProperty(name = 260112)
    fun onDisposeInMeetingView(dispose: Boolean) {
        (activity as InMeetingActivity).disposeInMeeting(dispose)
    }

    /**
     * Reads one boolean from the map and turns the activity's proximity handling on or off to
     * match.
     */
    @VMProperty(name = 585196)
    fun onStickEarModeChange(values: Variant.Map) {
        val kDataEnableKey = "StickEarModeStickEarEnableFields_kBooleanStickEarDataIsOpenMode"
        val dataEnable = values.getBoolean(kDataEnableKey)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onEarModeData, $dataEnable",
            null, "unknown_file", "unknown_method", 0
        )
        (activity as InMeetingActivity).setProximityEnabled(dataEnable)
    }

    /**
     * The type is stored before it is applied. If xcast is not ready and updateLayoutType returns
     * early, onMediaRoomJoined or refreshLayoutType can apply the stored value later.
     */
    @VMProperty(name = 905158)
    fun onLayoutTypeChange(layoutType: Int) {
        mLayoutType = layoutType
        updateLayoutType(layoutType)
    }

    /**
     * Repeated values are ignored. Otherwise TrafficManager switches from the old scene name to
     * the new one, and only then is the mode stored. For example, going from 0 to 2 switches the
     * scene of mode 0 to that of mode 2, and a second 2 does nothing.
     */
    @VMProperty(name = 260137)
    fun onTrafficSceneChanged(sceneMode: Int) {
        if (trafficSceneMode == sceneMode) return
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "traffic changed, old=${
                TrafficUtils.getMeetingTypeName(
                    trafficSceneMode
                )
            } new=${TrafficUtils.getMeetingTypeName(sceneMode)}",
            null, "unknown_file", "unknown_method", 0
        )
        TrafficManager.switchScene(
            TrafficUtils.getMeetingTypeName(trafficSceneMode),
            TrafficUtils.getMeetingTypeName(sceneMode)
        )
        this.trafficSceneMode = sceneMode
    }

    /**
     * Shows the view model's quality tip text as given, with no formatting.
     */
    @VMProperty(name = 260110)
    fun inMeetingTips(tips: String) {
        binding.qualityTipsView.text = tips
    }

    //在会控页面弹出alert框
    @VMProperty(name = 260158)
    fun onShowPrivacyAlert(params: Variant.Map) {
        val privacyParams = params.copy()
        val btnList = privacyParams["btn_list"].asList()
        val grayBtn = btnList.firstOrNull { it.asMap().getString("color") == "white" }?.asMap()
        val grayBtnText = grayBtn?.getString("content") ?: ""
        val blueBtn = btnList.firstOrNull { it.asMap().getString("color") == "blue" }?.asMap()
        val blueBtnText = blueBtn?.getString("content") ?: ""

        val dialog = WmDialog(context)
        dialog.show {
            content(
                generatePrivacyContent(
                    context = context,
                    params = privacyParams,
                    grayCallback = { dismiss() }
                ),
                movementMethod = LinkMovementMethod.getInstance()
            )
            negativeBtn(grayBtnText) { dialog, _ -> dialog.dismiss() }
            positiveBtn(blueBtnText, false) { dialog, _ -> dialog.dismiss() }
        }
    }

    //生成弹窗内容
    private fun generatePrivacyContent(
        context: Context,
        params: Variant.Map,
        grayCallback: () -> Unit,
    ): CharSequence {
        // Makes the first occurrence of click_content clickable. The span end is exclusive, so
        // using start plus length covers exactly that text. For example, content "Read the policy"
        // with click_content "policy" gives index 9 and a span from 9 to 15, which covers "policy"
        // and nothing more.
        val content = params.getString("content")
        val click_content = params.getString("click_content")
        val clickStartIndex = content.indexOf(click_content)
        val range = IntRange(clickStartIndex, click_content.length + clickStartIndex)
        val span = SpannableString(content).apply {
            setSpan(
                TextClickSpan(context, func = { grayCallback() }),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * A missing "text" key shows an empty label. The show flag both toggles the loading view and
     * sets mShowLoading, which canSwipeAt checks.
     */
    @VMProperty(name = 260104)
    fun onLoadingStateChange(values: Variant.Map) {
        val show = values.getBoolean("show")
        val text: String? =
            if (values.has("text")) values.getString("text") else ""
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loading_state shown $show, text $text",
            null, "unknown_file", "unknown_method", 0
        )
        mShowLoading = show
        binding.tvLoading.text = text
        if (show) {
            binding.viewLoading.visibility = View.VISIBLE
        } else {
            binding.viewLoading.visibility = View.GONE
        }
    }

    /**
     * Has an effect only while the join-parameters dialog exists. Calls arriving before
     * showJoinMeetingInputParamsDialog are dropped.
     */
    @VMProperty(name = 260125)
    fun enableEditViewJoin(enable: Boolean) {

        if (inputParamsDialog != null) {
            inputParamsDialog!!.enablePositiveButton(enable)
        }

    }


    /**
     * A map whose dialog_visible is false only dismisses the dialog. Otherwise the shared dialog
     * is reconfigured from the map: the positive button sends handle(1) with the meeting code and
     * the typed password, and the negative button sends handle(50). The dialog is shown only if it
     * is not already showing, so repeated updates refresh it in place.
     */
    @VMProperty(name = 260127)
    fun switchPasswordDialog(newValue: Variant.Map) {
        if (!newValue.getBoolean("dialog_visible")) {
            joinPwdDialog.dismiss()
            return
        }
        val dialog = joinPwdDialog
        dialog.apply {
            setTitle(newValue.getString("dialog_title"))
            setHint(newValue.getString("dialog_edittext_hint"))
            positiveBtn(newValue.getString("dialog_positive_text"), false) { _, _ ->
                viewModel.handle(
                    1,
                    Variant.CREATOR.ofMap(
                        "meeting_code" to meetingCode,
                        "password" to dialog.password
                    )
                )
            }
            negativeBtn(newValue.getString("dialog_negative_text")) { _, _ ->
                viewModel.handle(50)
            }
            setErrorHint(newValue.getString("dialog_err_pwd"))
            setErrorHintVisibility(newValue.getBoolean("dialog_err_pwd_visible"))
            negativeBtnEnable(newValue.getBoolean("dialog_negative_enable"))
            positiveBtnEnable(newValue.getBoolean("dialog_positive_enable"))
            setLoading(newValue.getBoolean("dialog_loading_visible"))

            addTextChangedListener(object : JoinPwdInputDialog.OutsideTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only emptiness is checked: any typed character enables the confirm button,
                    // and clearing the field disables it.
                    joinPwdDialog.positiveBtnEnable(!s.isNullOrEmpty())
                }
            })
            setPasswordInputFilter(newValue.getString("match_regular"))
            setSupportLetter(newValue.getBoolean("en_letter_enable"))
            if (!dialog.isShowing) {
                show()
            }
        }
    }

    /**
     * Only the start of a call shows a toast. The end of a call is logged and nothing more.
     */
    @VMProperty(name = 260114)
    fun onCalling(calling: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "calling $calling", null, "unknown_file", "unknown_method", 0)
        if (calling) WmToast.makeText(context, R.string.wm_in_meeting_phone_calling_tip).show()
    }

    /**
     * Updates the joining banner with a second line. This happens only before the meeting is
     * joined and only for a non-empty tip; later tips are logged and nothing more.
     */
    @VMProperty(name = 260169)
    fun onCalling(joinMeetingTip: String) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "joinMeetingTip $joinMeetingTip",
            null, "unknown_file", "unknown_method", 0
        )
        val tipBanner = binding.rlInMeetingTip
        //加入成功前
        if (!(activity as InMeetingActivity).isMeetingJoined() && joinMeetingTip.isNotEmpty()) {
            val plainText: String =
                tipBanner.context.getString(R.string.wm_in_meeting_joining_meeting_tip)
            tipBanner.setTipText("$plainText\n$joinMeetingTip")
        }
    }

    /**
     * Only true starts the binding flow. The binding view hides itself after the result, through
     * the listener set in initView.
     */
    @VMProperty(name = 260161)
    //微信绑定
    fun needBindWechat(data: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "needBindWechat $data", null, "unknown_file", "unknown_method", 0)
        if (data) {//绑定微信
            //微信的view
            binding.bindWeChatView.bindWeChat()
        }
    }

    /**
     * Any existing join-parameters dialog is dismissed and replaced. The screen is locked to
     * portrait and the visibility flow set to false. The camera, mic and speaker switches are
     * filled only when switch_visible is set, and the visitor login link gets a click action only
     * for visitors.
     */
    @VMProperty(name = 260113)
    fun showJoinMeetingInputParamsDialog(value: Variant.Map) {
        val alertType = value.getInt("alert_type")
        val nickName = value.getString("nickname")
        val isVisitor = value.getBoolean("is_visitor")
        val visitorLoginDesc: String = value.getString("visitor_login_desc")

        if (inputParamsDialog != null) {
            if (inputParamsDialog!!.isShowing) {
                inputParamsDialog!!.dismiss()
            }
            inputParamsDialog = null
        }

        val dialog = InMeetingInputParamsDialog(activity)
        dialog.setTitle(value.getString("join_meeting_title"))
        var needNativeInput = value.getBoolean("switch_visible")
        if (needNativeInput) {
            dialog.setCameraSwitch(value.getBoolean("camera_on"))
            dialog.setMicSwitch(value.getBoolean("mic_on"))
            dialog.setSpeakerSwitch(value.getBoolean("speaker_on"))

            dialog.setCameraTitle(value.getString("camera_switch_title"))
            dialog.setMicTitle(value.getString("mic_switch_title"))
            dialog.setSpeakerTitle(value.getString("speaker_switch_title"))
            dialog.setJoinMeetingParamsTitle(value.getString("join_meeting_params_title"))
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModelScope.launch { visibleStateFlow.emit(false) }
        dialog.setAllSwitchVisible(needNativeInput)
        setDialogClickListener(dialog)
        setDialogWatcher(dialog)
        dialog.setPasswordInputFilter(value.getString("match_regular"))
        dialog.setSupportLetter(value.getBoolean("en_letter_enable"))
        dialog.setInputParamsType(alertType)
        dialog.setVisitorLogin(
            visitorLoginDesc,
            if (isVisitor) View.OnClickListener { joinByMeetingCode() } else null
        )
        dialog.show()
        // A dismiss not caused by a successful join reports handle(7). After a join in state 2,
        // dismissHandled suppresses that report once.
        dialog.setOnDismissListener {
            if (!dismissHandled) {
                viewModel.handle(7)
            }
            dismissHandled = false
        }
        // The field is assigned before setNickname on purpose. The nickname watcher reads
        // inputParamsDialog, so a prefilled nickname enables the join button on this new dialog.
        inputParamsDialog = dialog
        dialog.setNickname(nickName)
    }

    /**
     * The join button depends only on the nickname. The nickname watcher enables it for non-blank
     * text, and a password change re-checks the current nickname, so the password is never
     * required here. For example, a nickname of two spaces keeps the button disabled.
     */
    private fun setDialogWatcher(dialog: InMeetingInputParamsDialog) {
        dialog.addNicknameWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                inputParamsDialog?.enablePositiveButton(!s.isNullOrBlank())
            }
        })
        dialog.addPasswordWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                inputParamsDialog?.let { it.enablePositiveButton(it.getNickname().isNotBlank()) }
            }
        })
    }

    /**
     * Join first disables its own button so repeated taps cannot send several join requests, then
     * sends the dialog's inputs. Cancel and the back key both dismiss, send handle(50) and finish
     * the activity. That dismissal also fires the dismiss listener set in
     * showJoinMeetingInputParamsDialog.
     */
    private fun setDialogClickListener(dialog: InMeetingInputParamsDialog) {
        dialog.setPositiveButton(R.string.wm_join_meeting_dialog_join_meeting) {
            dialog.enablePositiveButton(false)
            joinMeeting(
                dialog.getNickname(), meetingCode,
                dialog.getPassword(),
                dialog.getCameraSwitch(),
                dialog.getMicSwitch(),
                dialog.getSpeakerSwitch()
            )
        }
        dialog.setNegativeButton(R.string.wm_cancel) {
            dialog.dismiss()
            viewModel.handle(50)
            activity.finish()
        }
        dialog.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    dialog.dismiss()
                    viewModel.handle(50)
                    activity.finish()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Sends only the meeting code, for the visitor-login link of the join dialog.
     */
    private fun joinByMeetingCode() {
        viewModel.handle(2, Variant.CREATOR.ofMap("meeting_code" to meetingCode))
    }

    /**
     * Builds the join request from the dialog. camera_adapt is always false and
     * join_from_join_view always true here, unlike the intent-driven requests in
     * handleJoinFromIntent.
     */
    private fun joinMeeting(
        nickName: String,
        meetingCode: String,
        password: String,
        cameraOn: Boolean, micOn: Boolean, speakerOn: Boolean
    ) {
        viewModel.handle(
            1,
            Variant.CREATOR.ofMap(
                "meeting_code" to meetingCode,
                "nickname" to nickName,
                "camera_on" to cameraOn,
                "camera_adapt" to false,
                "password" to password,
                "join_from_join_view" to true,
                "mic_on" to micOn,
                "speaker_on" to speakerOn
            )
        )
    }

    /**
     * Ignored unless enabled. With storage permission it sends handle(31) with true; without it,
     * handle(30), and the view model decides what to do next.
     */
    @VMProperty(name = 260131)
    fun guideDiskCleanup(enable: Boolean) {
        if (enable) {
            if (StoragePermissionHelper.hasStoragePermission(activity)) {
                viewModel.handle(
                    31,
                    Variant.CREATOR.ofBoolean(true)
                )
            } else {
                viewModel.handle(30)
            }
        }
    }

    /**
     * Ignored unless enabled; otherwise opens the app's system info page through
     * StoragePermissionHelper.
     */
    @VMProperty(name = 260133)
    //跳应用信息
    fun downloadSecure(enable: Boolean) {
        if (enable) {
            StoragePermissionHelper.jumpToAppInfo(activity)
        }
    }

    /**
     * Ignored unless enabled; otherwise opens the disk cleanup page through
     * StoragePermissionHelper.
     */
    @VMProperty(name = 260132)
    //跳磁盘管理
    fun jumpToDiskCleanup(enable: Boolean) {
        if (enable) {
            StoragePermissionHelper.jumpToDiskCleanup(activity)
        }
    }

    /**
     * Passes the text straight to the picture-in-picture controller, which shows it while the
     * small window is active.
     */
    @VMProperty(name = 260154)
    fun updateToastInPipMode(text: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "toastContent $text", null, "unknown_file", "unknown_method", 0)
        (activity as InMeetingController).pipController.updateToast(text)
    }

    /**
     * On API 26 and above, checks the picture-in-picture app op for this process's uid and
     * package, and it counts as granted only in MODE_ALLOWED. Older versions always report true.
     */
    private val isPipPermissionGranted: Boolean
        get() {
            val appOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(), AppGlobals.getApplication().packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                true
            }
        }

    /**
     * Missing permission is reported with handle(53) before anything else. Entering when already
     * in system PiP or the small-icon mode does nothing. Entering while any dialog managed by
     * DialogManager is open is refused with its own code. Leaving skips both entry checks. The
     * switch itself runs in a coroutine, and a false result is reported with joinFailCode.
     */
    @VMProperty(name = 260170)
    fun switchPIPModel(isEnterPIP: Boolean) {
        //判断画中画权限
        if (!isPipPermissionGranted) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no pip permission", null, "unknown_file", "unknown_method", 0)
            viewModel.handle(
                53, Variant.CREATOR.ofMap(
                    "code" to noPipPermissionCode
                )
            )
            return
        }

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isEnterPIP: $isEnterPIP", null, "unknown_file", "unknown_method", 0)
        val context = context as InMeetingActivity
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "isInPictureInPictureMode: ${context.isInPictureInPictureMode} small icon mode: ${context.isInMeetingPipActive()}",
            null, "unknown_file", "unknown_method", 0
        )
        val isInPiP: Boolean = context.isInPictureInPictureMode || context.isInMeetingPipActive()
        if (isEnterPIP) {
            if (isInPiP) {
                return
            } else {
                //add native dialog否决画中画判断
                if (DialogManager.instance.hasOpenDialogs()) {
                    LoggerHolder.log(
                        LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "native dialog is showing,reject",
                        null, "unknown_file", "unknown_method", 0
                    )
                    viewModel.handle(
                        53,
                        Variant.CREATOR.ofMap("code" to nativeDialogRejectCode)
                    )
                    return
                }
            }
        }
        MainImmediateScope().launch {
            if (!inMeetingController.switchPipMode(isEnterPIP)) {
                viewModel.handle(53, Variant.CREATOR.ofMap("code" to joinFailCode))
            }
        }
    }

    /**
     * Converts the Variant to a boolean and tells the picture-in-picture controller whether the
     * small-icon style is allowed.
     */
    @VMProperty(name = 26176)
    fun onReceiveSupportSmallIconPipStyle(support: Variant) {
        (context as InMeetingController).pipController
            .setSupportSmallIcon(support.asBoolean())
    }


    /**
     * Sticky delivery on the main thread means an event posted before registration is handed over
     * as soon as onViewModelAttached registers. A tap on empty space first closes an open
     * keyboard; only when no keyboard is shown does it send handle(11).
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onInMeetingEmptyAreaClickEvent(event: EmptyAreaClickEvent) {
        if (KeyboardHelper.isKeyboardShown(activity)) {
            //点击的是键盘弹出状态下的背景，收起键盘
            KeyboardHelper.hideKeyboard(this)
        } else {
            viewModel.handle(11)
        }
    }

    /**
     * The main container is given the resources' current configuration rather than newConfig, so
     * it sees the same values that updateRedPacketLayout just read.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateRedPacketLayout()
        binding.mainContainer.updateConfiguration(context.resources.configuration)
    }


    /**
     * Locks portrait, switches to a fullscreen layout, hides the shared visibility flow, sets
     * activity state 2 and tells picture-in-picture about the waiting room. onRefresh then clears
     * the meeting UI, and the waiting room is shown in a later posted step.
     */
    fun onWaitingRoomJoined() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusBarHelper.setFullscreenLayout(activity, true)
        viewModelScope.launch { visibleStateFlow.emit(false) }
        (activity as InMeetingActivity).state = 2

        (activity as InMeetingActivity).pipController.onEnterWaitingRoom()
        onRefresh()
        //显示等待室
        post { binding.topContainer.setVisibility(true) }
    }

    /**
     * Clears transient meeting UI in order: the arrow bubble, every controller dialog, the leave
     * dialog, and the bullets (cleared, then released). It then shows the waiting room and closes
     * the toolbar's sweet sheet.
     */
    override fun onRefresh() {
        ArrowTipsBubbleManager.dismissBubble()
        inMeetingController.closeAllDialogs()
        finishInMeeting()
        binding.floatContainer.bulletProvider?.let {
            it.clearBullets()
            it.release()
        }
        resetUiState()
        dismissSweetSheetView()
    }

    /**
     * State 2 reads the webinar flag when present, sets up the sub-views and dismisses the join
     * dialog without reporting handle(7). State 3 needs a data map and fails otherwise. State 8
     * enters the media room. State 9 is posted so waiting-room setup runs after the current
     * dispatch. State 15 only dismisses the join dialog.
     */
    override fun onStateChange(stateMap: Variant.Map) {
        super<MVVMView>.onStateChange(stateMap)
        when (stateMap["state"].asInt()) {
            2 -> {
                val data = stateMap.getMap("data")
                data?.takeIf { it.has("is_webinar") }?.let {
                    (activity as InMeetingActivity).setTransitionFlag(it["is_webinar"].asBoolean())
                }
                initSubViews()
                dismissHandled = true
                inputParamsDialog?.dismiss()
            }
            3 -> {
                val data = stateMap.getMap("data")!!
                this.showError(data.getInt("result"), data.getString("error_msg"))
            }
            8 -> onMediaRoomJoined()
            9 -> {
                post { onWaitingRoomJoined() }
            }
            15 -> inputParamsDialog?.dismiss()
        }
    }


    /**
     * With an empty meeting code, sends handle(13), navigates to the startup page and finishes,
     * since nothing can be restored or joined. Otherwise it starts from the intent, begins
     * orientation tracking, and asks for a fresh state if the launch left the activity in state 2,
     * the state onWaitingRoomJoined sets.
     */
    private fun restoreMeetingState() {
        if (meetingCode.isEmpty()) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "Restore InMeetingActivity: meeting code is empty, may the activity was killed," +
                        " we cannot restore, exit meeting and go to home page",
                null, "unknown_file", "unknown_method", 0
            )
            //退到首页
            viewModel.handle(13)
            activity.navigate("wemeet://page/startup", Bundle())
            activity.finish()
            return
        }
        //启动参数
        handleIntentLaunch()
        //横竖屏放开监听
        videoLayout = SensorOrientationController(activity as BaseActivity)
        if ((activity as InMeetingActivity).state == 2) {
            this.requestStateUpdate()
        }
    }


    private fun requestStateUpdate() {
        viewModel.handle(32)
    }

    /**
     * The source tag comes from the "fromWhere" extra. If the intent has no meeting item, the raw
     * extras are used instead and the tag is re-read from "from_where". External-link and pending
     * sources forward the item unchanged with handle(6), SDK sources go to joinFromSdk, and every
     * other source gets a request built below.
     */
    fun handleJoinFromIntent() {
        val intent = activity.intent
        var fromWhere: String
        var meetingItem: Variant.Map?
        if (intent == null) {
            fromWhere = ""
            meetingItem = null
        } else {
            fromWhere = intent.extras?.getString("fromWhere", "").toString()
            meetingItem = getMeetingItem(intent)
        }
        if (meetingItem == null) {
            val extras = intent.extras
            if (extras != null) {
                fromWhere = extras.getString("from_where", "")
                meetingItem = extras.toVariant()
            }
        }
        val isExternalLink = fromWhere == InMeetingActivity.Companion.FromWhere.EXTERNAL_LINK.type
        val isPending = fromWhere == InMeetingActivity.Companion.FromWhere.PENDING.type
        val isSdk = fromWhere == InMeetingActivity.Companion.FromWhere.SDK.type
        if (!isExternalLink && !isPending) {
            if (isSdk) {
                joinFromSdk()
            } else {
                // Each optional field falls back when its key is missing: strings to "", join_from
                // to 0, join_meeting_type to 0 and quiet_switch to false. mic_adapt is always true
                // in this request.
                val nickname = activity.intent.extras?.getString("nickname") ?: ""
                val joinFromJoinView = activity.intent.extras?.getBoolean("join_from_join_view", false)
                val joinFrom = meetingItem?.let { if (it.has("join_from")) it.getInteger("join_from") else 0L }
                val subject = if (meetingItem?.has("subject") == true) meetingItem?.getString("subject") else ""
                val quietSwitch = if (meetingItem?.has("quiet_switch") == true)
                    meetingItem?.getBoolean("quiet_switch") else false
                val inviteToken = if (meetingItem?.has("invite_token") == true)
                    meetingItem?.getString("invite_token") else ""
                val inviteId = if (meetingItem?.has("invite_id") == true)
                    meetingItem?.getString("invite_id") else ""
                val password = if (meetingItem?.has("password") == true)
                    meetingItem?.getString("password") else ""
                val joinMeetingType = if (meetingItem?.has("join_meeting_type") == true)
                    meetingItem?.getInt("join_meeting_type") else 0
                val instanceId = if (meetingItem?.has("instance_id") == true)
                    meetingItem?.getString("instance_id") else ""
                val customerData = if (meetingItem?.has("cd") == true) meetingItem?.getString("cd") else ""
                val openAppId = activity.intent.extras?.getString("open_app_id") ?: ""
                val params = Variant.CREATOR.ofMap(
                    "meeting_code" to meetingCode,
                    "subject" to subject,
                    "quiet_switch" to quietSwitch,
                    "nickname" to nickname,
                    "join_from_join_view" to joinFromJoinView,
                    "mic_adapt" to true,
                    "join_from" to joinFrom,
                    "invite_token" to inviteToken,
                    "invite_id" to inviteId,
                    "join_meeting_type" to joinMeetingType,
                    "join_switch_instance" to instanceId,
                    "password" to password,
                    "customer_data" to customerData
                )
                // open_app_id is added only when it is non-empty, so the request never carries an
                // empty value for it.
                if (openAppId.isNotEmpty()) {
                    params.set("open_app_id", openAppId)
                }
                viewModel.handle(6, params)
            }
        } else if (meetingItem != null) {
            viewModel.handle(6, meetingItem)
        }
    }

    /**
     * Builds the SDK join request from intent extras. The defaults match whether or not extras
     * exist: everything off or empty except speaker_on, which defaults to true, and join_from,
     * which defaults to 0.
     */
    private fun joinFromSdk() {
        val extras = activity.intent.extras
        val nickname: String
        val micOn: Boolean
        val cameraOn: Boolean
        val joinFromJoinView: Boolean
        val cameraAdapt: Boolean
        val speakerOn: Boolean
        val password: String
        val fromWhere: String
        val joinFrom: Long
        if (extras != null) {
            nickname = extras.getString("nickname", "")
            micOn = extras.getBoolean("mic_on", false)
            cameraOn = extras.getBoolean("camera_on", false)
            joinFromJoinView = extras.getBoolean("join_from_join_view", false)
            cameraAdapt = extras.getBoolean("camera_adapt", false)
            speakerOn = extras.getBoolean("speaker_on", true)
            password = extras.getString("password", "")
            fromWhere = extras.getString("from_where", "")
            joinFrom = extras.getLong("join_from", 0L)
        } else {
            nickname = ""
            joinFrom = 0L
            password = ""
            fromWhere = ""
            micOn = false
            speakerOn = true
            cameraOn = false
            joinFromJoinView = false
            cameraAdapt = false
        }
        val params = Variant.CREATOR.ofMap(
            "meeting_code" to meetingCode,
            "nickname" to nickname,
            "mic_on" to micOn,
            "camera_on" to cameraOn,
            "speaker_on" to speakerOn,
            "join_from_join_view" to joinFromJoinView,
            "camera_adapt" to cameraAdapt,
            "password" to password,
            "from_where" to fromWhere,
            "join_from" to joinFrom
        )
        viewModel.handle(6, params)
    }

    /**
     * Runs from the guide floating view's callback. Only when the shared layout-type flow holds 0
     * does it emit null, which tells audio-layout observers to hide; any other value or null is
     * left alone.
     */
    fun hideAudioLayoutIfNeeded() {
        val value = audioStateFlow.value
        if (value != null && value == 0) {
            viewModelScope.launch { audioStateFlow.emit(null) }
        }
    }

    /**
     * Each of the three extra views is created at most once for this view's lifetime. Every call
     * still sets activity state 1, stores the meeting code in securePrefs, requests the foreground
     * service, and starts the in_meeting and meeting scenes, so repeated calls repeat those side
     * effects.
     */
    private fun initSubViews() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
        if (mInRoomsMeetingView == null) {
            logInfo("mInRoomsMeetingView init.")
            mInRoomsMeetingView = (activity as InMeetingActivity).createScreenShareInRoomsView()
        }
        if (mInMeetingThirdPartAppListContainerView == null) {
            logInfo("mInMeetingThirdPartAppListContainerView init.")
            mInMeetingThirdPartAppListContainerView =
                (activity as InMeetingActivity).createThirdPartAppListView()
        }
        if (mThirdPartAopCooperationView == null) {
            logInfo("mThirdPartAopCooperationView init.")
            mThirdPartAopCooperationView =
                (activity as InMeetingActivity).createThirdAppCooperationView()
        }
        (activity as InMeetingActivity).state = 1
        //存储会议号
        activity.securePrefs.edit().putString(
            "current_meeting_code", meetingCode
        ).apply()
        startForegroundService()

        //开启通话的scene
        QapmConfig.beginScene("in_meeting")
        QapmConfig.setMeetingCode(meetingCode)

        //会中
        TrafficManager.startScene("meeting")
    }

    /**
     * Unlocks orientation, swaps the joining banner for the toolbar, relayouts, shows the shared
     * visibility flow and marks the activity joined and interactive. It then applies the stored
     * layout type and notifies the bullet provider.
     */
    fun onMediaRoomJoined() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onMediaRoomJoined", null, "unknown_file", "unknown_method", 0)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        binding.rlInMeetingTip.hide()
        binding.rlInMeetingToolBar.showToolbar()
        // The bars are laid out again now that the media room is joined.
        requestLayout()

        viewModelScope.launch { visibleStateFlow.emit(true) }

        (activity as InMeetingActivity).state = 1
        (activity as InMeetingActivity).setInteractionEnabled(true)
        (activity as InMeetingActivity).mediaStreamInited = true
        updateLayoutType(mLayoutType)
        binding.floatContainer.bulletProvider?.let {
            it.onMediaRoomJoined()
        }

        finishInMeeting()

    }

    /**
     * Shows the message through the activity and logs the code. The code is not shown to the user.
     */
    fun showError(retCode: Int, errMsg: String) {
        (activity as InMeetingActivity).show(errMsg)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "retCode = $retCode, errMsg = $errMsg",
            null, "unknown_file", "unknown_method", 0
        )
    }

    /**
     * Lets outside callers apply the stored layout type again, for example once xcast becomes
     * ready after updateLayoutType has skipped.
     */
    fun refreshLayoutType() {
        updateLayoutType(mLayoutType)
    }

    /**
     * Does nothing until xcast is ready. Otherwise it emits the type on the shared flow, then uses
     * the blurred preview background for type 0 and a solid in-meeting colour for any other type.
     */
    private fun updateLayoutType(layoutType: Int) {
        if (!(activity as InMeetingActivity).isXcastReady()) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "xcast not ready!", null, "unknown_file", "unknown_method", 0)
            return
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "layoutType = $layoutType", null, "unknown_file", "unknown_method", 0)
        viewModelScope.launch { audioStateFlow.emit(layoutType) }
        if (layoutType == 0) {
            updateBlurBackground()
        } else {
            binding.inMeetingBackground.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.wm_in_meeting_background)
            )
        }
    }

    // 按屏幕宽高比居中裁剪模糊图作为背景，裁剪偏移取偶数
    fun updateBlurBackground() {
        val background = blurBitmap
        if (background == null) {
            binding.inMeetingBackground.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.wm_bg_dark)
            )
            return
        }
        val screenWidth = DisplayUtil.getScreenWidth(activity)
        val screenHeight = DisplayUtil.getScreenHeight(activity)
        var x = 0
        val width: Int
        val height: Int
        var y: Int
        if (screenHeight > screenWidth) {
            width = (background.width * (screenWidth * 1.0f / screenHeight)).toInt()
            height = background.height
            val offset = ((background.width - width) / 2.0f).toInt()
            x = if (offset % 2 != 0) offset - 1 else offset
            y = 0
        } else {
            height = (background.height * (screenHeight * 1.0f / screenWidth)).toInt()
            width = background.width
            y = ((background.height - height) / 2.0f).toInt()
            if (y % 2 != 0) {
                y--
            }
        }
        val bitmap = Bitmap.createBitmap(background, x, y, width, height)
        binding.inMeetingBackground.background = BitmapDrawable(resources, bitmap)
    }

    /**
     * Closes the toolbar's bottom sheet as part of onRefresh.
     */
    private fun dismissSweetSheetView() {
        binding.rlInMeetingToolBar.dismissSweetSheet()
    }

    /**
     * Shows or hides the entry and its count badge from separate flags. The count string is used
     * both as badge text and in the accessibility description. The layout is then applied again
     * for the current orientation.
     */
    @VMProperty(name = 260126)
    fun onPersistentChanged(data: Variant.Map) {
        val red_packet_num = data.getString("available_red_packet_num")
        binding.clRedPacketPersisentEnter.visibility =
            if (data.getBoolean("red_packet_entrance_visible")) View.VISIBLE else View.GONE
        binding.clRedPacketPersisentEnter.setContentDescription(
            context.getString(
                R.string.wm_abt_in_meeting_received_red_packet,
                red_packet_num
            )
        )
        binding.tvRedPacketNums.text = red_packet_num
        binding.tvRedPacketNums.visibility =
            if (data.getBoolean("available_red_packet_num_visible")) View.VISIBLE else View.GONE
        updateRedPacketLayout()
    }

    /**
     * Returns the dimension as whole pixels, with the fraction truncated, as
     * getDimensionPixelOffset does.
     */
    private fun getDimensionOffset(resources: Resources, id: Int): Int {
        return resources.getDimensionPixelOffset(id)
    }

    /**
     * Portrait and landscape each set their own left and bottom margins, badge top margin and
     * drawables. Any other orientation value is logged and leaves the params unchanged. Assigning
     * the params back to the view at the end makes it lay out again with the new margins.
     */
    fun updateRedPacketLayout() {
        val resources = resources
        val enterLayoutParams = binding.clRedPacketPersisentEnter.layoutParams as ImmersiveBarsLayout.ImmersiveLayoutParams
        val countLayoutParams = binding.tvRedPacketNums.layoutParams as ConstraintLayout.LayoutParams
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                enterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                enterLayoutParams.bottomMargin = getDimensionOffset(
                    resources,
                    R.dimen.wm_redpacket_margin_bottom
                )
                enterLayoutParams.leftMargin = getDimensionOffset(
                    resources,
                    R.dimen.wm_in_meeting_floating_red_packet_frame_margin_left
                )
                countLayoutParams.topMargin = 0
                binding.ivRedPacketResidentEnter.setImageResource(R.drawable.wm_ic_rp_resident_enter)
                binding.tvRedPacketNums.setBackgroundResource(R.drawable.wm_ic_rp_resident_count_bg)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                enterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                enterLayoutParams.leftMargin = getDimensionOffset(
                    resources,
                    R.dimen.wm_in_meeting_floating_red_packet_enter_margin_left_landscape
                )
                enterLayoutParams.bottomMargin = getDimensionOffset(
                    resources,
                    R.dimen.wm_in_meeting_floating_red_packet_frame_margin_bottom
                )
                countLayoutParams.topMargin =
                    getDimensionOffset(resources, R.dimen.wm_drawable_padding)
                binding.ivRedPacketResidentEnter.setImageResource(R.drawable.wm_ic_rp_resident_enter_land)
                binding.tvRedPacketNums.setBackgroundResource(R.drawable.wm_ic_rp_resident_count_bg_land)
            }
            else -> LoggerHolder.log(
                LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown orientation ${context.resources.configuration}",
                null, "unknown_file", "unknown_method", 0
            )
        }
        binding.clRedPacketPersisentEnter.layoutParams = enterLayoutParams
    }

    /**
     * Reports the toolbar's current height, which is 0 until the toolbar has been laid out.
     */
    val pageIndicatorDescentHeight: Int
        get() = binding.rlInMeetingToolBar.height

    companion object

}
