/*
 * Hosts the in-meeting screen and glues the root InMeetingView to the platform: lifecycle,
 * picture-in-picture, dialogs, permission prompts, activity results, and the fragments opened by
 * router scheme. Startup runs in a fixed order. onPreInit picks the saved state and registers flow
 * and interface providers before the base init. onCreateComplete then registers listeners, wires
 * the toolbar, top panel and media player, and only then restores the saved state. Most other code
 * assumes mInMeetingRootView is already set. Results from system screens, router requests and pip
 * changes are mostly passed on as EventBus events or view-model calls. Fields such as state,
 * mediaStreamInited and the screen-capture result are written to the instance-state bundle and
 * read back from it.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.tencent.wemeet.app.qapm.QapmConfig
import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.module.meetingview.ImmersiveBarsHost
import com.tencent.wemeet.module.base.ModuleViewInflater
import com.tencent.wemeet.module.base.StartupTimeStatisticUtil
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.AppCommonLoadedWatcher
import com.tencent.wemeet.sdk.app.ActivityPausedEvent
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.ForegroundEvent
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.dialog.ActionSheetDialog
import com.tencent.wemeet.sdk.base.widget.dialog.WmNativeDialog
import com.tencent.wemeet.sdk.event.ActivityResultEvent
import com.tencent.wemeet.sdk.event.FloatingScreenCaptureEvent
import com.tencent.wemeet.sdk.event.InMeetingShareCancelEvent
import com.tencent.wemeet.sdk.event.MapDataChangedEvent
import com.tencent.wemeet.sdk.event.MapDataEvent
import com.tencent.wemeet.sdk.event.XcastTipsEvent
import com.tencent.wemeet.sdk.giftcard.CapacityCardListFragment
import com.tencent.wemeet.sdk.manager.DialogManager
import com.tencent.wemeet.sdk.media.InMeetingPlayerController
import com.tencent.wemeet.sdk.media.MediaPlayerManager
import com.tencent.wemeet.sdk.media.TextureViewManager
import com.tencent.wemeet.sdk.meeting.inmeeting.container.InMeetingFloatContainerView
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.BooleanStateFlowHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.IntegerFlowHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.CapacityCardListController
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingModuleViewProvider
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission.WebinarPermissionDialog
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.provider.Supplier
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.sharing.impl.QqShare
import com.tencent.wemeet.sdk.traffic.TrafficManager
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.InputMethodFixer
import com.tencent.wemeet.sdk.util.InputMethodLeakFixer
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.ScreenUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp2px
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.sdk.view.visible
import com.tencent.xcast.GLSingleVideoView
import com.tencent.xcast.GLViewHelper
import com.tencent.xcast.av.utils.PhoneStatusTools

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity implements many host and callback interfaces, so router pages, the pip controller,
 * panels, the card list and phone-state dispatch all call back into this one instance.
 */
class InMeetingActivity(
    private val layoutId: Int = R.layout.wm_activity_in_meeting_root
) : BaseActivity(), ActivityHolder.Host, CapacityCardListFragment.Host, InMeetingViewBase.Callback2,
    PipCallback, PhoneCallListener, InMeetingModuleViewProvider, InMeetingView2, QqShare.ReadyListener,
    CapacityCardListController {
    /**
     * Returns the constructor's layoutId, which defaults to the in-meeting root layout.
     */
    override fun getLayoutId(): Int = layoutId
    /**
     * Returns this instance typed as InMeetingActivity, for interface callers that need the
     * concrete activity.
     */
    override fun castActivity(): InMeetingActivity = this

    companion object {
        /**
         * 加入会议的来源
         */
        enum class FromWhere(val type: String) {
            /**
             * Each constant carries its source as a lowercase string in type.
             */
            EXTERNAL_LINK("externalLink"),
            PENDING("pending"),
            SDK("sdk")
        }
    }

    /**
     * Saved under key "State" and read back in restoreState; isMeetingJoined treats 1 as joined,
     * and setPanelVisible keeps the status bar shown when it is 2.
     */
    var state: Int = 0
    /**
     * Exposed by isXcastReady. When restoreState reads it as true together with state 1, it
     * replays onMediaRoomJoined on the root view.
     */
    var mediaStreamInited: Boolean = false
    /**
     * Set once in onPreInit, from the system bundle or else from the extras kept by
     * InMeetingForegroundService. onCreateComplete reads it to restore; only this class can write
     * it.
     */
    var savedState: Bundle? = null
        private set

    /**
     * Receives this activity for both constructor arguments. Besides pip handling, it serves as
     * the dialog interceptor for WmNativeDialog and as a layout-change listener on the root
     * layout, removed again in onDestroy.
     */
    override val pipController = PIPController(this, this)

    // 捕获类库信息及参数
    private var screenCaptureResultCode: Int = 0                // 屏幕捕获权限结果码
    /**
     * Holds the data Intent of a granted screen-capture request (code 10002). It is saved as a
     * parcelable and sent along with every FloatingScreenCaptureEvent.
     */
    private var screenCaptureResultData: Intent? = null         // 屏幕捕获权限数据
    /**
     * Answered by hasFloatingWindowPermission. It becomes true on pre-M devices or when the
     * overlay check passes, and false when the user comes back from settings without granting.
     */
    private var floatingWindowPermission: Boolean = false       // 悬浮窗权限
    /**
     * Set only after the overlay settings screen has actually been started, and saved across
     * recreation. A request-10001 result is handled only while this is true, and handling clears
     * it.
     */
    private var startFloatingWindowActivity: Boolean = false    // 已跳转到悬浮窗权限设置页
    /**
     * Stays null when the proximity wake-lock level is unsupported or no PowerManager is
     * available, so every lifecycle call on it goes through ?.
     */
    private var wakeLock: ProximityController? = null
    private var webinarTransition = false

    private val cornerRadius = ScreenUtil.dpToPxByWidth(8.0f)
    private val smallCornerRadius = ScreenUtil.dpToPxByWidth(5.0f)

    /**
     * Tracks whether the window has focus, which it loses when a dialog is shown. setPanelVisible
     * does nothing while this is false.
     */
    private var windowFocused = true

    private var exitDialogShowing = false

    fun setExitDialogShowing(showing: Boolean) {
        exitDialogShowing = showing
    }

    // 卡片
    private var giftCardCallback: CapacityCardListFragment.Callback2? = null

    /**
     * Time of the last ACTION_DOWN seen while the tips view is visible. dispatchTouchEvent uses it
     * to spot a short tap.
     */
    private var lastTouchDownTime: Long = 0

    /**
     * Backs isJoinPending; setInteractionEnabled is the only writer.
     */
    private var interactionEnabled = false

    fun setInteractionEnabled(enableState: Boolean) {
        interactionEnabled = enableState
    }

    // 涂鸦板
    private var whiteBoardView: ImmersiveBarsHost? = null

    // 会议视频播放
    private var mediaPlayer: InMeetingPlayerController? = null

    // 蓝牙监听
    private var bluetoothReceiver: BroadcastReceiver? = null

    // 电话监听
    private var phoneCallListening = false

    /**
     * Must be set before onCreateComplete runs, because almost every member uses it directly.
     * onBulletToggled is the only member that checks isInitialized first.
     */
    lateinit var mInMeetingRootView: InMeetingView

    // 分享
    private var sharingListener: QqShare? = null

    // 对外提供的事件流
    private val eventFlow = MutableSharedFlow<Int>()
    // 对外提供的状态流
    private val meetingStateFlow = MutableStateFlow(false)

    private val propChangedHandler: StatefulViewModel.PrimitivePropChangedHandler = MeetingPropChangedHandler(this)

    override fun hasFloatingWindowPermission(): Boolean = floatingWindowPermission

    /**
     * Every call-state change rechecks the phone permission with fromPhone = true. This ends in a
     * permission prompt or in notifyCallState. The state and phone number passed in are not used.
     */
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        checkPhonePermission(true)
    }

    /**
     * Always ends the Qapm and traffic scenes. With exitMeeting true it also clears and stops the
     * foreground service. It then finishes just this activity when in pip on O or later, and
     * otherwise asks ActivityStackManager.finishAbove with a predicate that accepts every entry.
     * With false, it only finishes a child activity started with request code 10003.
     */
    fun disposeInMeeting(exitMeeting: Boolean) {
        LoggerHolder.log(LogTag.DEFAULT, "dispose = $exitMeeting")
        QapmConfig.endScene("in_meeting")
        TrafficManager.endScene("meeting")
        if (exitMeeting) {
            InMeetingForegroundService.clearSavedInfo()
            InMeetingForegroundService.stop()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pipController.isInPip) {
                LoggerHolder.log(LogTag.DEFAULT, "dispose when in pip")
                finish()
            } else {
                LoggerHolder.log(
                    LogTag.DEFAULT,
                    "InMeeting: the top activity is : " + ActivityStackManager.findTopActivity()
                )
                with(ActivityStackManager) { finishAbove { true } }
            }
        } else {
            finishActivity(10003)
        }
    }

    /**
     * Lets the framework update first, then forwards the new mode to pipController, which reports
     * back through onPIPModeChanged.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        pipController.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    /**
     * Moves the video and the watermark between the float container and the pip container,
     * switches the visibility of the full meeting view, and sends the view model a different code
     * for entering and for leaving.
     */
    override fun onPIPModeChanged(isInPip: Boolean) {
        // emit is a suspend call, so it runs in lifecycleScope. Collectors of the
        // BooleanStateFlowHolder registered in registerProviders see the latest pip flag.
        lifecycleScope.launch {
            meetingStateFlow.emit(isInPip)
        }
        val rootLayout = findViewById<FrameLayout>(R.id.inMeetingRootLayout)
        val pipContainer = rootLayout.findViewById<ViewGroup>(R.id.pipContainer)
        val floatContainer = rootLayout.findViewById<InMeetingFloatContainerView>(R.id.floatContainer)
        if (isInPip) {
            mInMeetingRootView.binding.mainContainer.videoProvider?.enterPip(pipContainer)
            // 水印随视频一起移入画中画容器
            val watermarkView = floatContainer.getInMeetingGlobalWatermarkView()
            // The watermark is detached from the float container before being added to the pip
            // container, because a view can have only one parent.
            if (watermarkView != null) {
                floatContainer.removeView(watermarkView)
                pipContainer.addView(watermarkView)
            }
            mInMeetingRootView.gone()
            mInMeetingRootView.getViewModel().handle(40)
        } else {
            mInMeetingRootView.binding.mainContainer.videoProvider?.exitPip(pipContainer)
            // On leaving pip, whatever child sits at index 0 of the pip container after exitPip is
            // moved back to the float container. This is how the watermark moved in on entry
            // returns.
            val childView = pipContainer.getChildAt(0)
            if (childView != null) {
                pipContainer.removeView(childView)
                floatContainer.addView(childView)
            }
            mInMeetingRootView.visible()
            mInMeetingRootView.getViewModel().handle(41)
        }
    }

    /**
     * Picks the host activity, then the dialog kind. In pip on O or later the dialog is always
     * attached to this activity. Otherwise alert_type 2 goes to the app's top activity, falling
     * back to this one. Example: alert_type 2, not in pip, another activity on top, so the dialog
     * shows on that activity. alert_type 4 returns an action sheet. All other types get a
     * WmNativeDialog whose interceptor is pipController.
     */
    override fun createAlertDialog(
        listener: StatefulViewModel.UIActionListener,
        param: Variant.Map
    ): StatefulViewModel.IAlertDialog {
        val alertType = param.getInt("alert_type")
        val activity: Activity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pipController.isInPip) {
            this
        } else if (alertType == 2) {
            AppGlobals.getTopActivity() ?: this
        } else {
            this
        }
        if (alertType == 4) {
            return ActionSheetDialog().makeNativeDialog(param, activity, listener)
        }
        val dialog = WmNativeDialog(activity)
        dialog.dialogIntercept = pipController
        return dialog.makeNativeDialog(param, activity, listener)
    }

    /**
     * takeSavedExtras runs even when a system bundle exists, but the system bundle wins. Providers
     * are registered before super.onPreInit, so they exist before the base class continues its
     * init.
     */
    override fun onPreInit(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        val savedInfo = InMeetingForegroundService.takeSavedExtras()
        savedState = savedInstanceState ?: savedInfo
        registerProviders()
        super.onPreInit(savedInstanceState)
    }

    /**
     * The base handling runs first, then the scheme picks the local action. Unknown schemes do
     * nothing more here. The member and invite list schemes use params!! and so throw when no
     * params are passed.
     */
    override fun openFragment(params: RouterFragmentParams) {
        super.openFragment(params)
        LoggerHolder.log(LogTag.DEFAULT, "push ===> " + params.scheme)
        when (params.scheme) {
            "wemeet://page/simultaneous/setting" -> {
                val tag = params.scheme
                val fragmentManager = castActivity().supportFragmentManager
                // A sheet already showing under the same tag makes the call a no-op, which
                // prevents stacking duplicates. An existing one that is hidden is dismissed and
                // then replaced.
                val existingDialog = (fragmentManager.findFragmentByTag(tag) as? BottomSheetFragment)?.dialog
                if (existingDialog != null) {
                    if (existingDialog.isShowing) return
                    existingDialog.dismiss()
                }
                // 隐藏当前最上层的底部弹窗
                val topSheet = castActivity().supportFragmentManager.fragments
                    .lastOrNull { it is BottomSheetFragment } as? BottomSheetFragment
                // The previous top sheet is hidden, not dismissed, so its fragment stays in the
                // fragment manager beneath the new one.
                topSheet?.dialog?.hide()
                // commitNowAllowingStateLoss adds the sheet at once and does not throw if the
                // activity state has already been saved.
                fragmentManager.beginTransaction()
                    .add(params.target.fragment.newInstance() as BottomSheetFragment, tag)
                    .commitNowAllowingStateLoss()
            }
            "wemeet://page/inmeeting/member_list" -> showMemberList(params.params!!)
            "wemeet://page/inmeeting/business_card_choose" -> showBusinessCardList(params.target, params.params)
            "wemeet://page/inmeeting/invite_list" -> showInviteList(params.params!!)
            "wemeet://page/inmeeting/business_card_detail" -> showBusinessCardDetail(params.target, params.params)
            "wemeet://page/inmeeting/chat" -> showChat(params.params)
            "wemeet://page/inmeeting/meetinginfo" -> {
                val tag = params.scheme
                val fragmentManager = castActivity().supportFragmentManager
                val existingDialog = (fragmentManager.findFragmentByTag(tag) as? BottomSheetFragment)?.dialog
                if (existingDialog != null) {
                    if (existingDialog.isShowing) return
                    existingDialog.dismiss()
                }
                // 隐藏当前最上层的底部弹窗
                val topSheet = castActivity().supportFragmentManager.fragments
                    .lastOrNull { it is BottomSheetFragment } as? BottomSheetFragment
                topSheet?.dialog?.hide()
                // Unlike the simultaneous-setting sheet, this sheet receives the router params as
                // its arguments.
                val fragment = (params.target.fragment.newInstance() as BottomSheetFragment).apply {
                    arguments = params.params
                }
                fragmentManager.beginTransaction()
                    .add(fragment, tag)
                    .commitNowAllowingStateLoss()
            }
            "wemeet://page/inmeeting/member/specified_host_list" -> {
                // No fragment is opened for this scheme. The params are broadcast, and
                // closeFragment later posts the matching dismiss event.
                EventBus.getDefault().post(ShowSpecifiedHostParams(params.params))
            }
            "wemeet://page/profile/business_card_switch" -> showBusinessCardSwitch(params.target)
        }
    }

    /**
     * Each Registration is bound to this activity through register(this). Each supplier returns
     * one fixed object, so every lookup gets the same holder wrapping this activity's eventFlow or
     * meetingStateFlow, or this activity itself as InMeetingView2.
     */
    private fun registerProviders() {
        val flowHolder = IntegerFlowHolder(eventFlow)
        ProviderRegistry.Registration<IntegerFlowHolder>(IntegerFlowHolder::class.java, Supplier { flowHolder })
            .register(this)
        // Activity内提供自己的子接口
        ProviderRegistry.Registration<InMeetingView2>(InMeetingView2::class.java, Supplier { this@InMeetingActivity })
            .register(this)
        val stateHolder = BooleanStateFlowHolder(meetingStateFlow)
        ProviderRegistry.Registration<BooleanStateFlowHolder>(BooleanStateFlowHolder::class.java, Supplier { stateHolder })
            .register(this)
    }

    /**
     * EventBus registration must follow the root view being set. The sticky XcastTipsEvent is
     * delivered during register and calls setTipsVisible, which reads mInMeetingRootView.
     * restoreState runs after the toolbar, player and callbacks are wired, so a replayed
     * onMediaRoomJoined finds them ready.
     */
    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        checkBluetoothPermission()
        EventBus.getDefault().register(this@InMeetingActivity)
        registerPhoneListener()
        registerReceiver()
        setupWakeLock()
        setupToolbar()
        setupTopPanel()
        GLViewHelper.debugFlags = 256
        mInMeetingRootView.binding.roomSwitchView.windowCleanup = mInMeetingRootView
        setupMediaPlayer()
        mInMeetingRootView.setCallback(this@InMeetingActivity)
        pipController.foreverToast = findViewById<TextView>(R.id.pipToast)
        // Registered here and removed in onDestroy, so pipController sees every layout change of
        // the root layout while the activity lives.
        findViewById<FrameLayout>(R.id.inMeetingRootLayout).addOnLayoutChangeListener(pipController)
        savedState?.let {
            restoreState(it)
        }
        checkPhonePermission(false)
    }

    /**
     * Hands the player controller the views from the layoutPlayer binding and sizes the control
     * layout and its background for the large (non-small) mode.
     */
    private fun setupMediaPlayer() {
        mediaPlayer = InMeetingPlayerController()
        mediaPlayer?.apply {
            overlayView = findViewById<View>(R.id.layoutPlayer)
            playerView = mInMeetingRootView.binding.inMeetingPlayerLogicView
            mInMeetingRootView.binding.layoutPlayer.also {
                fullscreenButton = it.switchBtn
                loadingBar = it.trailerLoading
                playerContainer = it.playerCtrLayout
                controlView = it.playerBg
                textureView = it.playerView
                closeButton = it.closeBtn
                trailerButton = it.trailerBtn
                TextureViewManager.updateControllerViewForBig(it.playerCtrLayout)
                TextureViewManager.updateControllerViewForBig(it.playerBg)
            }
        }
    }

    /**
     * Returns 0 when no player controller exists.
     */
    fun getPlayerProgress() = mediaPlayer?.playbackPosition ?: 0
    /**
     * Shows the player overlay and returns the controller to large mode with the loading bar shown
     * before playback starts. The !! calls rely on setupMediaPlayer having set playerContainer and
     * controlView.
     */
    fun playTrailer(url: String) {
        findViewById<View>(R.id.layoutPlayer).visibility = View.VISIBLE
        mediaPlayer?.apply {
            TextureViewManager.updateControllerViewForBig(playerContainer!!)
            TextureViewManager.updateControllerViewForBig(controlView!!)
            resetSmallMode()
        }
        mediaPlayer?.setLoadingBarVisibility(View.VISIBLE)
        TextureViewManager.play(mInMeetingRootView.binding.layoutPlayer.playerView, url)
    }

    /**
     * Hiding the loading bar also stops MediaPlayerManager; showing it starts nothing.
     */
    fun toggleTrailerLoading(visible: Boolean) {
        mInMeetingRootView.binding.layoutPlayer.trailerLoading.visibility =
            if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            MediaPlayerManager.stop()
        }
    }

    private fun setupToolbar() {
        mInMeetingRootView.binding.rlInMeetingToolBar.setCallback(ToolbarCallback(this))
    }

    private fun setupTopPanel() {
        mInMeetingRootView.binding.rlInMeetingTop.setCallback(TopPanelCallback(this))
    }


    /**
     * 熄屏
     */
    private fun setupWakeLock() {
        // When the service cannot be cast to PowerManager, no controller is made and nothing is
        // logged.
        val pm = getSystemService(Context.POWER_SERVICE) as? PowerManager
        if (pm != null) {
            if (isWakeLockSupported(pm)) {
                wakeLock = ProximityController(this)
            } else {
                LoggerHolder.log(LogTag.DEFAULT, "is not support wake lock")
            }
        }
    }
    /**
     * 设备是否支持熄屏，靠近
     * @param pm PowerManager
     */
    private fun isWakeLockSupported(pm: PowerManager): Boolean {
        // A NullPointerException from the support query is logged at level 3 and treated as
        // unsupported.
        try {
            return pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)
        } catch (e: NullPointerException) {
            LoggerHolder.log(tag = LogTag.DEFAULT, level = 3, msg = e.message)
        }
        return false
    }

    // 涂鸦板实现【沉浸式】接口，其它的视图不提供
    override fun getOverlayProvider(): ImmersiveBarsHost? = whiteBoardView
    /**
     * Inside the when, the first matching case wins. Example: whiteboard bars hidden, so all
     * system bars are hidden whatever state is. With no whiteboard the first test is null, not
     * false, so checking continues. Example: state 1, bullets hidden, window focused, so only the
     * status bar is hidden. Passing false always shows the status bar.
     */
    override fun setPanelVisible(visible: Boolean) {
        if (visible) {
            when {
                whiteBoardView?.isBarsVisible() == false -> {
                    StatusBarHelper.setSystemBarsVisible(this, false)
                }
                state == 2 -> {
                    StatusBarHelper.setActivityStatusBarVisible(this, true)
                }
                // 弹幕显示时不隐藏状态栏
                mInMeetingRootView.binding.floatContainer.bulletProvider?.isBulletVisible() == true -> {
                    StatusBarHelper.setActivityStatusBarVisible(this, true)
                }
                // 弹窗弹出时不处理
                !windowFocused -> return
                else -> {
                    StatusBarHelper.setActivityStatusBarVisible(this, false)
                }
            }
        } else {
            StatusBarHelper.setActivityStatusBarVisible(this, true)
        }
    }

    override fun isSystemBarsHidden(): Boolean = false
    /**
     * Both portrait lock and auto-rotate answer true unconditionally.
     */
    override fun isPortraitLocked(): Boolean {
        return true
    }

    override fun isAutoRotateEnabled(): Boolean {
        return true
    }

    /**
     * Returns null instead of reading a missing key from the map.
     */
    private fun getStringOrNull(map: Variant.Map, key: String): String? {
        return if (map.has(key)) map.getString(key) else null
    }

    /**
     * Pending handler callbacks are dropped first. child_view_page then optionally opens a page:
     * "members" goes through onEnterPip, which posts a member-list request. Joining happens only
     * with a non-empty meeting_code. Example: extras with meeting_code "123" and no join flag, so
     * the default true leads to handleJoinFromIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handler.removeCallbacksAndMessages(null)
        when {
            intent.extras?.getString("child_view_page") == "members" -> {
                onEnterPip()
            }
            intent.extras?.getString("child_view_page") == "permissions" -> {
                WebinarPermissionDialog.show(this)
            }
            intent.extras?.getString("child_view_page") == "handup" -> {
                HandupListDialogFragment.show(this)
            }
        }
        // Falls back to the raw extras converted to a Variant when getMeetingItem gives nothing.
        val meetingItem = getMeetingItem(intent) ?: intent.extras?.toVariant()
        val meetingCode = meetingItem?.let { getStringOrNull(it, "meeting_code") } ?: ""
        LoggerHolder.log(LogTag.DEFAULT, "meetingCode: $meetingCode")
        if (meetingCode.isEmpty()) return
        val initMediaRoom = intent.getBooleanExtra(InMeetingView2.needJoinKey, true)
        // A false join flag never joins; it leaves the current meeting only when the leave flag is
        // also set.
        if (!initMediaRoom) {
            val leaveOnFailed = intent.getBooleanExtra(InMeetingView2.needLeaveMeetingKey, false)
            if (leaveOnFailed) {
                leaveMeeting()
            }
            return
        }
        mInMeetingRootView.meetingCode = meetingCode
        // The formatted code comes only from getMeetingItem, not from the extras fallback, and is
        // an empty string otherwise.
        mInMeetingRootView.formattedMeetingCode = getMeetingItem(intent)?.getString("formatted_meeting_code") ?: ""
        mInMeetingRootView.handleJoinFromIntent()
    }

    /**
     * 名片详情
     * @param target RouterFragmentTarget
     * @param params Bundle 名片参数
     */
    private fun showBusinessCardDetail(target: RouterFragmentTarget, params: Bundle?) {
        (target.fragment.newInstance() as BottomSheetFragment).show(supportFragmentManager, "dialog_business_card_detail")
        // Posted as a sticky event after the sheet is shown, so subscribers that register later
        // still receive the latest card data.
        val map = params?.toVariant()
        // 用户名片信息
        LoggerHolder.log(LogTag.DEFAULT, "[business_card]: params = $map")
        map?.let {
            EventBus.getDefault().postSticky(MapDataEvent(it))
        }
    }

    private fun showBusinessCardList(target: RouterFragmentTarget, params: Bundle?) {
        (target.fragment.newInstance() as Fragment).apply {
            // The list sheet is set to show a back icon instead of a close icon.
            arguments = Bundle().apply {
                putBoolean("show_back_icon", true)
                putBoolean("show_close_icon", false)
            }
            (this as BottomSheetFragment).show(supportFragmentManager, "dialog_business_card_list")
        }
        val map = params?.toVariant()
        LoggerHolder.log(LogTag.DEFAULT, "[business_card]: params = $map")
        map?.let {
            EventBus.getDefault().postSticky(MapDataChangedEvent(it))
        }
    }

    private fun showBusinessCardSwitch(target: RouterFragmentTarget) {
        (target.fragment.newInstance() as BottomSheetFragment).show(supportFragmentManager, "dialog_business_card_switch")
    }

    fun openBusinessCards() {
        showBusinessCardPanel()
    }

    /**
     * Values are put before super so they travel in the same bundle. The keys match those read in
     * restoreState. isShown is true only while the tips view and all its ancestors are visible.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("mediaStreamInited", mediaStreamInited)
        outState.putBoolean("tipsEnable", mInMeetingRootView.binding.xcastTips.isShown)
        outState.putInt("State", state)
        outState.putString("meeting_code", mInMeetingRootView.meetingCode)
        outState.putBoolean("startFloatingWindowActivity", startFloatingWindowActivity)
        outState.putInt("screenCaptureResultCode", screenCaptureResultCode)
        outState.putParcelable("screenCaptureResultData", screenCaptureResultData)
        super.onSaveInstanceState(outState)
        LoggerHolder.log(LogTag.DEFAULT, "save meeting code: ${mInMeetingRootView.meetingCode}, state: $state")
    }

    /**
     * Does nothing at all until AppCommonLoadedWatcher reports the app common layer loaded.
     * Example: state 1 with mediaStreamInited true replays onMediaRoomJoined; state 1 with false
     * skips it. Tips visibility is applied through setTipsVisible, which also informs the view
     * model.
     */
    override fun restoreState(savedInstanceState: Bundle) {
        if (!AppCommonLoadedWatcher.appCommonLoaded) {
            LoggerHolder.log(LogTag.DEFAULT, "appCommon not loaded")
            return
        }
        mediaStreamInited = savedInstanceState.getBoolean("mediaStreamInited")
        state = savedInstanceState.getInt("State")
        LoggerHolder.log(LogTag.DEFAULT, "state: $state, init: $mediaStreamInited")
        if (1 == state && mediaStreamInited) {
            mInMeetingRootView.onMediaRoomJoined()
        }
        setTipsVisible(savedInstanceState.getBoolean("tipsEnable"))
        this.startFloatingWindowActivity = savedInstanceState.getBoolean("startFloatingWindowActivity", false)
        this.screenCaptureResultCode = savedInstanceState.getInt("screenCaptureResultCode")
        this.screenCaptureResultData = savedInstanceState.getParcelable<Intent>("screenCaptureResultData")
    }

    /**
     * Only while the tips view is visible: a tap shorter than 100 ms that ends below the top panel
     * hides it. Example: down at 1000 ms, up at 1080 ms with y beyond the panel height gives 80 <
     * 100, so the tips are hidden. The event is always dispatched normally as well.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mInMeetingRootView.binding.xcastTips.visibility == View.VISIBLE) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                lastTouchDownTime = System.currentTimeMillis()
            } else if (ev.action == MotionEvent.ACTION_UP) {
                if (System.currentTimeMillis() - lastTouchDownTime < 100 && ev.y > mInMeetingRootView.binding.rlInMeetingTop.height) {
                    mInMeetingRootView.binding.xcastTips.visibility = View.GONE
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * With no argument it toggles the current isShown state. Scrolling is enabled only while the
     * tips are shown, and each call sends the new visibility to the view model.
     */
    private fun setTipsVisible(visible: Boolean = !mInMeetingRootView.binding.xcastTips.isShown) {
        mInMeetingRootView.binding.xcastTips.let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
            it.movementMethod = if (visible) ScrollingMovementMethod() else null
        }
        mInMeetingRootView.getViewModel().handle(4, Variant.ofBoolean(visible))
    }

    /**
     * Keeps the screen on and hides the foreground service's record window while the activity is
     * resumed; onPause undoes each step.
     */
    override fun onResume() {
        super.onResume()
        wakeLock?.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        InMeetingForegroundService.hideRecordWindow()
    }

    // 应用前后台切换时恢复/暂停视频渲染
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppResumed(event: ForegroundEvent) {
        // Runs on the main thread for each ForegroundEvent, resuming GL video rendering.
        GLSingleVideoView.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppPause(event: ActivityPausedEvent) {
        // Runs on the main thread for each ActivityPausedEvent, pausing GL video rendering.
        GLSingleVideoView.onPause()
    }

    override fun onPause() {
        super.onPause()
        wakeLock?.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        InMeetingForegroundService.unhideRecordWindow()
        // Only while finishing and not yet destroyed, the toolbar view is detached from the root
        // view found by id.
        if (isFinishing && !isDestroyed) {
            val rootView: InMeetingView? = findViewById(R.id.inMeetingRootView)
            rootView?.removeView(mInMeetingRootView.binding.rlInMeetingToolBar)
        }
    }

    /**
     * Other instances of this activity still on the stack.
     */
    private fun getSameActivityCount(): Int =
        ActivityStackManager.getStack().count { it.activity is InMeetingActivity && it.activity !== this }

    /**
     * The view model is told about this destruction only when another InMeetingActivity is still
     * on the stack and the root view has a view model attached. Listeners, the receiver, the
     * player and the layout listener are released before super. Handler callbacks are cleared
     * after it.
     */
    override fun onDestroy() {
        if (getSameActivityCount() > 0) {
            val rootView: InMeetingView? = findViewById(R.id.inMeetingRootView)
            rootView?.also {
                if (it.isViewModelAttached()) {
                    it.getViewModel().handle(39)
                }
            }
        }
        EventBus.getDefault().unregister(this)
        wakeLock?.onDestroy()
        unregisterPhoneListener()
        InputMethodFixer.fixInputMethodLeak(this)
        InputMethodLeakFixer.fixFocusedViewLeak(this)
        mediaPlayer?.destroy()
        // The field is nulled after unregistering so that a later registerReceiver would create a
        // new receiver.
        bluetoothReceiver?.also {
            unregisterReceiver(it)
            bluetoothReceiver = null
        }
        val rootLayout: FrameLayout? = findViewById(R.id.inMeetingRootLayout)
        rootLayout?.removeOnLayoutChangeListener(pipController)
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Passes the new configuration to the main container, then re-lays the trailer player for the
     * new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val rootView: InMeetingView? = findViewById(R.id.inMeetingRootView)
        rootView?.let {
            it.binding.mainContainer.updateConfiguration(newConfig)
        }
        updateMediaLayout(newConfig = newConfig)
    }

    /**
     * Does nothing without a configuration or before the player container is set. Landscape
     * applies the full layout with a 5 dp guide margin; portrait applies the other layout with 29
     * dp. Any other orientation value changes nothing.
     */
    fun updateMediaLayout(newConfig: Configuration?) {
        if (newConfig == null || mediaPlayer?.playerContainer == null) return
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TextureViewManager.applyLayout(true, mediaPlayer)
            mediaPlayer?.setFullscreenButtonVisibility(View.VISIBLE)
            mInMeetingRootView.binding.guideFloatingView.setMarginTop(5.dp2px())
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            TextureViewManager.applyLayout(false, mediaPlayer)
            mediaPlayer?.setFullscreenButtonVisibility(View.VISIBLE)
            mInMeetingRootView.binding.guideFloatingView.setMarginTop(29.dp2px())
        }
    }

    /**
     * Routes results by request code. Most are rebroadcast as ActivityResultEvent for whichever
     * component made the request. Results with other codes are only passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 10001 matches the overlay-settings request in requestFloatingWindowPermission. The
        // result is ignored unless that screen was started by this instance.
        if (requestCode == 10001 && startFloatingWindowActivity) {
            // 从悬浮窗权限设置页返回
            startFloatingWindowActivity = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    LoggerHolder.log(LogTag.DEFAULT, "floatingWindow permission authorized")
                    floatingWindowPermission = true
                } else {
                    LoggerHolder.log(LogTag.DEFAULT, "floatingWindow permission denied by user")
                    floatingWindowPermission = false
                }
                postFloatingPermissionResult()
            }
        } else if (requestCode == 10002) {
            // 点击屏幕共享时候，系统屏幕捕获授权界面的回调
            LoggerHolder.log(LogTag.DEFAULT, "request screen capture permission result:" + resultCode)
            // Granted capture is stored, then chained into the overlay permission check, which
            // posts the combined result. Denied capture posts InMeetingShareCancelEvent instead.
            if (resultCode == RESULT_OK) {
                screenCaptureResultCode = resultCode
                screenCaptureResultData = intent
                requestFloatingWindowPermission()
            } else {
                EventBus.getDefault().post(InMeetingShareCancelEvent())
            }
        } else if (requestCode == 10008) {
            LoggerHolder.log(LogTag.DEFAULT, "request pip permission result:" + resultCode)
        } else if (requestCode == 20000) {
            // 系统的文件选择器回调
            if (resultCode == RESULT_OK) {
                // OK posts the chosen URI string, or null when there is none. CANCELED posts null.
                // Any other result code posts nothing.
                val dataString = intent?.dataString
                if (dataString != null) {
                    LoggerHolder.log(
                        LogTag.DEFAULT,
                        "onActivityResult:" + dataString
                    )
                    EventBus.getDefault()
                        .post(ActivityResultEvent(requestCode, resultCode, dataString))
                } else {
                    LoggerHolder.log(
                        LogTag.DEFAULT,
                        "onActivityResult:file chooser request result is null"
                    )
                    EventBus.getDefault().post(ActivityResultEvent(requestCode, resultCode, null))
                }
            } else if (resultCode == RESULT_CANCELED) {
                LoggerHolder.log(
                    LogTag.DEFAULT,
                    "onActivityResult:file chooser request canceled"
                )
                EventBus.getDefault().post(ActivityResultEvent(requestCode, resultCode, null))
            }
        } else if (requestCode == 20001) {
            LoggerHolder.log(LogTag.DEFAULT, "onActivityResult:image capture $requestCode")
            // Image capture carries no data here; OK and CANCELED both post a null payload,
            // distinguished only by resultCode.
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(ActivityResultEvent(requestCode, resultCode, null))
            } else if (resultCode == RESULT_CANCELED) {
                LoggerHolder.log(
                    LogTag.DEFAULT,
                    "onActivityResult:image capture request canceled"
                )
                EventBus.getDefault().post(ActivityResultEvent(requestCode, resultCode, null))
            }
        } else if (requestCode == 20002) {
            LoggerHolder.log(LogTag.DEFAULT, "onActivityResult:video capture $requestCode")
            // Video capture follows the same rule: OK and CANCELED both post null data.
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(ActivityResultEvent(requestCode, resultCode, null))
            } else if (resultCode == RESULT_CANCELED) {
                LoggerHolder.log(
                    LogTag.DEFAULT,
                    "onActivityResult:video capture request canceled"
                )
                EventBus.getDefault().post(ActivityResultEvent(requestCode, resultCode, null))
            }
        }
    }

    /**
     * Keeps the QqShare instance reported as ready.
     */
    override fun onReady(sharing: QqShare) {
        sharingListener = sharing
    }

    // 涂鸦板视图
    override fun getMediaContainer(): View {
        // When the inflated whiteboard implements ImmersiveBarsHost, it becomes the overlay
        // provider used by setPanelVisible, and its top, bottom and side bars are registered with
        // the root view.
        return ModuleViewInflater.inflateView(
            this@InMeetingActivity,
            mInMeetingRootView.binding.rlInMeetingWhiteBoardStub,
            "com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardView"
        ).also {
            if (it is ImmersiveBarsHost) {
                whiteBoardView = it
                val rootView = mInMeetingRootView
                rootView.addBar(it.getTopBar())
                rootView.addBar(it.getBottomBar())
                rootView.addBar(it.getSideBar())
            }
        }
    }

    // 协作
    override fun getCooperationView(): View {
        return ModuleViewInflater.inflateView(
            this@InMeetingActivity,
            mInMeetingRootView.binding.rlInmeetingCooperationStub,
            "com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingCooperationView"
        )
    }

    // 应用箱/应用中心
    override fun createThirdPartAppListView(): View =
        ModuleViewInflater.inflateView(
            this@InMeetingActivity,
            mInMeetingRootView.binding.thirdPartAppListContainerViewStub,
            "com.tencent.wemeet.module.appbox.view.InMeetingThirdPartAppListContainerView"
        )

    // Rooms 共享视图
    override fun createScreenShareInRoomsView(): View =
        ModuleViewInflater.inflateView(
            this@InMeetingActivity,
            mInMeetingRootView.binding.screenShareInitInRoomsSub,
            "com.tencent.wemeet.module.screenshare.view.InRoomsMeetingView"
        )

    // 字幕视图
    override val bottomBarView: View get() {
        // A ViewStub leaves its parent once inflated, so a null parent means the caption view
        // exists and is found by id. Any exception during that check is logged, and the code falls
        // through to inflating from the stub.
        try {
            if (mInMeetingRootView.binding.captionStub.parent == null) {
                return findViewById<View>(R.id.inMeetingCaption)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(tag = LogTag.DEFAULT, level = 3, msg = "inMeetingCaption is not find")
        }
        return ModuleViewInflater.inflateView(
            this@InMeetingActivity,
            mInMeetingRootView.binding.captionStub,
            "com.tencent.wemeet.module.caption.view.CaptionView"
        )
    }

    // 第三方应用协作
    override fun createThirdAppCooperationView(): View {
        return ModuleViewInflater.inflateView(
            this,
            mInMeetingRootView.binding.cooperationView,
            "com.tencent.wemeet.module.appbox.view.ThirdAppCooperationView"
        )
    }

    /**
     * The bullet provider is told about every mode change. Mode 0 resets the background color and
     * may hide the audio layout; every other mode refreshes the layout type.
     */
    override fun setLayoutMode(mode: Int) {
        mInMeetingRootView.binding.floatContainer.bulletProvider?.onPageChanged(mode)
        if (mode == 0) {
            mInMeetingRootView.setBackgroundColor(ContextCompat.getColor(this, R.color.wm_in_meeting_background))
            mInMeetingRootView.hideAudioLayoutIfNeeded()
        } else {
            mInMeetingRootView.refreshLayoutType()
        }
    }

    // 页面变更
    override fun setPageIndex(index: Int) {
        // Index 0 emits 0 on eventFlow for collectors of IntegerFlowHolder. The flow has no
        // replay, so an emission made while nobody collects is lost.
        mInMeetingRootView.binding.floatContainer.bulletProvider?.onPageChanged(index)
        if (0 == index) {
            lifecycleScope.launch {
                eventFlow.emit(0)
            }
        }
    }

    /**
     * Example with a 48 px container: visible moves the float container to 48 and sets the bullet
     * margin to 48 plus the margin. Not visible moves it to -48 when it currently sits at 48,
     * otherwise to 0, and sets the bullet margin to the margin alone.
     */
    override fun setToolbarVisible(visible: Boolean) {
        val translationY = mInMeetingRootView.binding.floatContainer.translationY
        val containerHeight = resources.getDimensionPixelOffset(R.dimen.wm_cooperation_bar_container_height)
            .toFloat()
        val showing = if (translationY == containerHeight) -containerHeight else 0f
        val hiding = containerHeight
        mInMeetingRootView.binding.floatContainer.translationY = if (visible) hiding else showing
        val margin = resources.getDimensionPixelOffset(R.dimen.wm_core_corner_button_group_margin_bottom)
        val array = if (visible) hiding + margin else margin.toFloat()
        mInMeetingRootView.binding.floatContainer.bulletProvider?.setBottomMargin(array.toInt())
    }

    /**
     * On M and later, an existing overlay grant posts the result at once. Otherwise the settings
     * screen is opened, and the flag is set only if startActivityForResult did not throw; a
     * failure is logged and no result is posted. Before M the grant is assumed.
     */
    private fun requestFloatingWindowPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(applicationContext)) {
                LoggerHolder.log(LogTag.DEFAULT, "floatingWindow permission authorized")
                floatingWindowPermission = true
                postFloatingPermissionResult()
            } else {
                // 未授权时跳转到悬浮窗权限设置页
                try {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + applicationContext.packageName)
                    )
                    startActivityForResult(intent, 10001)
                    startFloatingWindowActivity = true
                } catch (e: Exception) {
                    LoggerHolder.log(tag = LogTag.DEFAULT, level = 3, msg = "Exception:$e")
                }
            }
        } else {
            LoggerHolder.log(
                LogTag.DEFAULT,
                "android buildNo <6.0, default has floatingWindow permission"
            )
            floatingWindowPermission = true
            postFloatingPermissionResult()
        }
    }

    /**
     * Posts the overlay outcome together with the stored screen-capture code and data. Both
     * leading flags are fixed as true and false here.
     */
    private fun postFloatingPermissionResult() {
        EventBus.getDefault()
            .post(FloatingScreenCaptureEvent(true, false, screenCaptureResultCode, screenCaptureResultData))
    }


    /**
     * 蓝牙权限判断：蓝牙已开启但没有连接权限时，拉起系统权限请求
     */
    private fun checkBluetoothPermission() {
        // Runs at creation and again on every Bluetooth adapter state change. A prompt is
        // requested only when the adapter is on, on Android S or later, and BLUETOOTH_CONNECT is
        // not granted.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null) {
            LoggerHolder.log(LogTag.DEFAULT, "This device does not support Bluetooth")
        } else if (adapter.isEnabled) {
            if (!isPermissionGranted(android.Manifest.permission.BLUETOOTH_CONNECT)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ) {
                LoggerHolder.log(LogTag.DEFAULT, "request read blue connect permission")
                val appName = AppGlobals.getAppName()
                val message =
                    getString(R.string.wm_permission_blue_connect_rationale, appName)
                val settings = getString(R.string.wm_permission_blue_connect_settings)
                requestPermissionWithRationale(
                    android.Manifest.permission.BLUETOOTH_CONNECT,
                    message,
                    settings,
                    BluetoothPermissionCallback()
                )
            }
        }
    }

    private fun checkPhonePermission(fromPhone: Boolean) {
        if (isFinishing || isDestroyed) return
        // A missing timestamp reads as 0, so the first check always counts as overdue. The window
        // is 48 * 3600 * 1000 = 172,800,000 ms, which fits in an Int.
        val lastRequestTime = AppGlobals.getApplication().openAppSettings().getLong("wemeet_phone_permission_time", 0)
        // 距上次申请超过 48 小时才再次弹窗
        val checked = System.currentTimeMillis() - lastRequestTime > 48 * 3600 * 1000
        LoggerHolder.log(LogTag.DEFAULT, "need show phone permission dialog : $checked")
        // Without READ_PHONE_STATE on S or later, it prompts only when the window has passed and
        // otherwise does nothing. When granted, or on older releases, it reports the call state
        // right away.
        if (!isPermissionGranted(android.Manifest.permission.READ_PHONE_STATE)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        ) {
            if (checked) {
                LoggerHolder.log(LogTag.DEFAULT, "request read phone state permission")
                val appName = AppGlobals.getAppName()
                val message =
                    getString(R.string.wm_permission_call_phone_rationale, appName)
                val settings = getString(R.string.wm_permission_call_phone_settings)
                requestPermissionWithRationale(
                    android.Manifest.permission.READ_PHONE_STATE,
                    message,
                    settings,
                    PhonePermissionCallback(this, fromPhone)
                )
            }
        } else {
            notifyCallState(fromPhone)
        }
    }

    /**
     * Queries whether a call is active and sends it, with the given flag as sync_remote, to the
     * app view model. The flag is true when a phone-state change started the check.
     */
    internal fun notifyCallState(from: Boolean) {
        val map = Variant.ofMap()
        val calling = PhoneStatusTools.isCalling(AppGlobals.getApplication())
        LoggerHolder.log(LogTag.DEFAULT, "calling $calling, from listener $from")
        map.set("calling", calling)
        map.set("sync_remote", from)
        AppConfig.appVm().handle(8, map)
    }

    // 离开会议
    override fun leaveMeeting() {
        // On tablets with the soft keyboard visible, the bullet input is closed before the toolbar
        // runs its exit flow.
        LoggerHolder.log(LogTag.DEFAULT,
            "${DeviceInfo.getDeviceModel()}, " +
                    "${DeviceInfo.isAndroidTablet()}, " +
                    "visible ${KeyboardHelper.isKeyboardVisible(this)}"
        )
        if (DeviceInfo.isAndroidTablet() && KeyboardHelper.isKeyboardVisible(this)) {
            mInMeetingRootView.binding.floatContainer.bulletProvider?.hideBulletInput()
        }
        mInMeetingRootView.binding.rlInMeetingToolBar.exitMeeting()
    }

    /**
     * Returns interactionEnabled as set by setInteractionEnabled.
     */
    override val isJoinPending get() = interactionEnabled

    override val topPanelView: View get() = mInMeetingRootView.binding.rlInMeetingTop
    override val toolbarView: View get() = mInMeetingRootView.binding.rlInMeetingToolBar
    override val isMeetingVisible: Boolean get() = mInMeetingRootView.visibility == View.VISIBLE

    /**
     * super is not called, so back never finishes the activity directly. The bullet provider gets
     * the event first, a hidden toolbar leaves immersive mode and the root view is hidden, and the
     * leave flow always follows.
     */
    override fun onBackPressed() {
        LoggerHolder.log(LogTag.DEFAULT, null)
        mInMeetingRootView.binding.floatContainer.bulletProvider?.handleBackPressed()
        if (!mInMeetingRootView.binding.rlInMeetingToolBar.visible) {
            mInMeetingRootView.binding.rlInMeetingToolBar.exitImmersiveMode()
            mInMeetingRootView.hide()
        }
        leaveMeeting()
    }

    // Xcast 提示显示切换
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onXcastTipsVisibleChangeEvent(event: XcastTipsEvent) {
        // Being sticky, the last posted event is also delivered at registration. Each delivery
        // toggles the tips, because no visibility is passed.
        setTipsVisible()
    }

    /**
     * Turns the proximity controller on or off; does nothing when the device lacks support.
     */
    fun setProximityEnabled(enable: Boolean) {
        wakeLock?.setEnabled(enable)
    }

    fun isMeetingJoined(): Boolean = state == 1

    /** The media engine is ready once the media stream is set up (onMediaRoomJoined). */
    fun isXcastReady(): Boolean = mediaStreamInited

    fun setTransitionFlag(isWebinar: Boolean) {
        webinarTransition = isWebinar
    }

    fun show(message: String) {
        showToast(message)
    }

    override fun showRedPacketPanel() {
        InMeetingPanelLauncher.showRedPacketPanel(this)
    }

    /**
     * Entering returns pipController.enterPip's result. Leaving calls nothing and returns true
     * exactly when not in pip.
     */
    override fun switchPipMode(enter: Boolean): Boolean =
        if (enter) pipController.enterPip() else !pipController.isInPip

    override fun closeAllDialogs() {
        DialogManager.instance.dismissAll()
    }

    override fun showBusinessCardPanel() {
        InMeetingPanelLauncher.showBusinessCardPanel(this)
    }

    override fun showWaitingRoom() {
        InMeetingPanelLauncher.showWaitingRoom(this)
    }

    /**
     * The base handling runs first. Closing the member list posts DismissUserListParams(false)
     * through showLeaveDialog, closing chat posts HostHolder through hideLeaveDialog, and closing
     * the specified-host list posts its dismiss event.
     */
    override fun closeFragment(params: RouterFragmentParams) {
        super.closeFragment(params)
        when (params.scheme) {
            "wemeet://page/inmeeting/member_list" -> showLeaveDialog()
            "wemeet://page/inmeeting/chat" -> hideLeaveDialog()
            "wemeet://page/inmeeting/member/specified_host_list" -> {
                EventBus.getDefault().post(DismissSpecifiedHostParams(params.params))
            }
        }
    }

    private fun showMemberList(params: Bundle) {
        // The member and invite lists differ only in the second flag of ShowUserListParams.
        EventBus.getDefault().post(ShowUserListParams(false, false, params))
    }

    // 邀请列表

    private fun showInviteList(args: Bundle) {
        EventBus.getDefault().post(ShowUserListParams(false, true, args))
    }

    // 子视图切换至参会者

    override fun onEnterPip() {
        // Entering and exiting pip post ShowUserListParams with the first flag false and true, and
        // no bundle.
        EventBus.getDefault().post(ShowUserListParams(false, false))
    }

    override fun onExitPip() {
        EventBus.getDefault().post(ShowUserListParams(true, false))
    }

    override fun showLeaveDialog() {
        EventBus.getDefault().post(DismissUserListParams(false))
    }

    // 聊天

    private fun showChat(args: Bundle?) {
        EventBus.getDefault().post(ShowChatParams(args, this))
    }

    override fun hideLeaveDialog() {
        EventBus.getDefault().post(HostHolder(this))
    }

    override fun showSettings() {
        EventBus.getDefault().post(DismissUserListParams(true))
    }

    fun onBulletToggled(visible: Boolean) {
        // The guard lets this run before the root view has been assigned; the call is then
        // dropped.
        if (this::mInMeetingRootView.isInitialized) {
            mInMeetingRootView.binding.floatContainer.bulletProvider?.onBulletToggled(visible)
        }
    }

    override fun hideSettings() {
        mInMeetingRootView.binding.rlInMeetingToolBar.enterImmersiveMode()
    }

    override fun refreshLayout() {
        mInMeetingRootView.binding.rlInMeetingToolBar.exitImmersiveMode()
    }

    /**
     * Focus changes are recorded for setPanelVisible. The startup trace end and report run on
     * every focus gain, not only the first.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 监听Activity的焦点改变，响应弹窗关闭
        windowFocused = hasFocus
        if (hasFocus) {
            StartupTimeStatisticUtil.endSceneTrace("main")
            StartupTimeStatisticUtil.reportStartup(StartupTimeStatisticUtil.StartSceneType.SCENE_LINK_TO_INMEETING)
        }
    }

    /**
     *
     * @param cards 卡片对象
     *
     * 添加
     */
    override fun onDataReady(cards: Variant.List, callback: CapacityCardListFragment.Callback2) {
        // The callback is kept until onDismissed, and the card events below are forwarded to it;
        // after dismissal they do nothing.
        CapacityCardListFragment.show(this, cards)
        this.giftCardCallback = callback
    }

    override fun onClearCards() {
        giftCardCallback?.onClearCards()
    }

    /**
     *
     * @param cardItemId 卡片ID
     *
     * 点击卡片
     */
    override fun onCardSelected(cardItemId: String, card: Variant) {
        giftCardCallback?.onCardSelected(cardItemId, card)
    }

    override fun onCardsDismissed(cards: Variant.List) {
        giftCardCallback?.onCardsDismissed(cards)
    }

    override fun onDismissed() {
        this.giftCardCallback = null
    }

    /**
     * Each attach adjusts the toolbar from the attached fragment alone. A bottom sheet enters
     * immersive mode; any other fragment exits it, even if another sheet remains.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        updateToolbarVisibility(fragment)
    }

    override fun prepareDetach() {
        // With no fragment given, all fragments are rescanned for a bottom sheet.
        updateToolbarVisibility()
    }

    /**
     * 判断View是否已经绑定了ViewModel
     *
     * @param view T
     * @return T?
     */
    private fun <R : StatefulViewModel, T : MVVMView<R>> getAttachedView(view: T?): T? {
        // Returns null for a null view or one without a view model, so toolbar calls are skipped
        // until binding is complete.
        return if (view == null || !view.isViewModelAttached()) {
            null
        } else {
            view
        }
    }

    private fun updateToolbarVisibility(fragment: Fragment? = null) {
        val hasBottomSheet = if (fragment != null) {
            fragment is BottomSheetFragment
        } else {
            supportFragmentManager.fragments.any { it is BottomSheetFragment }
        }

        val rootView: InMeetingView? = findViewById(R.id.inMeetingRootView)
        rootView?.apply {
            if (hasBottomSheet) {
                getAttachedView(this.binding.rlInMeetingToolBar)?.enterImmersiveMode()
            } else {
                getAttachedView(this.binding.rlInMeetingToolBar)?.exitImmersiveMode()
            }
        }
    }

    /**
     * 蓝牙状态监听
     */
    private fun registerReceiver() {
        // The receiver is created and registered only once. It reruns checkBluetoothPermission on
        // every ACTION_STATE_CHANGED broadcast and is unregistered in onDestroy.
        if (bluetoothReceiver == null) {
            bluetoothReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    checkBluetoothPermission()
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(bluetoothReceiver, intentFilter)
        }
    }

    /**
     * 注册电话状态监听
     */
    internal fun registerPhoneListener() {
        // The flag keeps this activity from being added to PhoneStateDispatcher twice. listen is
        // still called on every invocation.
        if (!phoneCallListening) {
            PhoneStateDispatcher.addListener(this)
        }
        PhoneStatusTools.listen(AppGlobals.getApplication(), PhoneStateDispatcher, PhoneStateListener.LISTEN_CALL_STATE)
        phoneCallListening = true
    }

    private fun unregisterPhoneListener() {
        // Safe to call more than once: after the first call the flag is false and later calls
        // return at once. LISTEN_NONE stops call-state callbacks to the dispatcher.
        if (!phoneCallListening) return
        phoneCallListening = false
        PhoneStateDispatcher.removeListener(this)
        PhoneStatusTools.listen(AppGlobals.getApplication(), PhoneStateDispatcher, PhoneStateListener.LISTEN_NONE)
    }
}
