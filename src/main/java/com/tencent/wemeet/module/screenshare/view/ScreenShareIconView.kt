/*
 * Runs the in-meeting screen-share button. It turns clicks and view-model pushes into share start
 * and stop actions, microphone permission requests, floating-window control and Xcast
 * capture-device settings. The view model pushes state through the @VMProperty methods, and the
 * view answers by calling viewModel.handle with numeric action ids. EventBus registration follows
 * view-model attachment, so the end-share, audio-click, rooms-share and capture events reach this
 * view only while a view model is attached. A FloatingScreenCaptureEvent carries the capture
 * result code and data; it is stored before any audio capture setting reads its data.
 */
package com.tencent.wemeet.module.screenshare.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.DeadSystemException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.tencent.avlab.sdk.Xcast
import com.tencent.avlab.sdk.XcastVariant
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.ScreenShareIconBinding
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingCooperationView
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.event.FloatingScreenCaptureEvent
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.event.EndShareEvent
import com.tencent.wemeet.sdk.event.ThrottledClickEvent
import com.tencent.wemeet.sdk.event.StartRoomsShareEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor needs a non-null AttributeSet, so the view is meant to be inflated from layout
 * XML, and the binding attaches its children to this layout at construction.
 */
@WemeetModule(name = "screen_share")
class ScreenShareIconView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * Idle icon, switched between the host and normal drawables by handleHostScreenShareFlag.
     * handleScreenOn goes back to it when sharing stops, so the host choice outlasts a share
     * session.
     */
    private var iconResId = R.drawable.wm_btn_selector_panel_screen_share
    /**
     * Mirrors the view model's "screen_on" flag. handlePopup reads it to choose between stopping
     * and offering a share, and handleHostScreenShareFlag reads it to decide whether the icon may
     * be replaced.
     */
    private var screenOn = false
    /**
     * Set only by onStartCapture. onStartAudioCapture reads it, so that call expects a capture
     * event to have arrived first.
     */
    private lateinit var captureEvent: FloatingScreenCaptureEvent
    private val binding = ScreenShareIconBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Limits the share-audio toast to one showing per view instance. It is cleared the first time
     * share_audio_state is reported true and never set back.
     */
    private var shareAudioToastPending = true
    /**
     * Stays null until setCallback is called, and red-dot paths that arrive before then are
     * dropped.
     */
    private var redDotCallback: RedDotCallback? = null
    /**
     * The cast throws if the hosting activity is not a BaseActivity.
     */
    private val baseActivity: BaseActivity
        get() = getActivity() as BaseActivity

    companion object {
        private const val CLICK_THROTTLE_MS = 1000
        private const val SYSTEMUI_PACKAGE = "com.android.systemui"
        /**
         * The system UI activity that isValid looks up to check whether media projection can be
         * requested on this device.
         */
        private const val MEDIA_PROJECTION_ACTIVITY =
            "$SYSTEMUI_PACKAGE.media.MediaProjectionPermissionActivity"
    }

    override val viewModelMetadata
        get() = ViewModelMetadata(128094176)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Clicks within 1000 ms of the last handled one are ignored. A click reaches the view
        // model only when the controller reports isJoinPending and the projection activity
        // resolves.
        setOnThrottleClickListener(CLICK_THROTTLE_MS) {
            if ((getActivity() as InMeetingController).isJoinPending) {
                if (isValid()) {
                    viewModel.handle(69734327)
                }
            }
        }
    }

    @VMProperty(name = 570489570)
    fun handlePopup(status: Variant.Map) {
        // Pushes with "enable" false do nothing.
        if (!status.getBoolean("enable")) {
            return
        }
        // While sharing, the same popup stops the share as a non-floating close instead of
        // offering options.
        if (screenOn) {
            closeScreenShare(false)
        } else {
            val accessibilityManager = (getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
            // With touch exploration on, the action sheet is skipped and screen sharing is
            // requested directly, so the whiteboard option is not offered.
            if (accessibilityManager.isTouchExplorationEnabled) {
                requestRecordAudioPermission()
            } else {
                // Nothing is shown if the context is not an activity or the provider returns no
                // sheet.
                context.asActivity()?.run {
                    ActionSheetProvider.create(this)?.apply {
                        addButton(BaseR.string.wm_in_meeting_bottom_panel_screen_share, BaseR.id.in_meeting_bottom_panel_screen_share) { _, _, _ ->
                            requestRecordAudioPermission()
                        }
                        // Uses the same action id as the start and stop calls in closeScreenShare
                        // and onStartCapture, but passes a "whiteboard" flag instead of
                        // "floating".
                        addButton(BaseR.string.wm_in_meeting_bottom_panel_white_board, BaseR.id.in_meeting_bottom_panel_white_board) { _, _, _ ->
                            viewModel.handle(
                                1048888149,
                                Variant.ofMap("enable" to true, "whiteboard" to true)
                            )
                        }
                        // Every button click also dismisses the sheet, on top of that button's own
                        // action.
                        setOnButtonClickListener { _, _, _ -> this.dismissAnimated() }
                        addCancelButton(BaseR.string.wm_cancel)
                        showAnimated()
                    }
                }
            }
        }
    }

    @VMProperty(name = 1137432099)
    fun shareScreen(enable: Boolean) {
        if (enable) {
            requestRecordAudioPermission()
        } else {
            closeScreenShare(false)
        }
    }

    /**
     * Builds the rationale text from the app's own label and hands the result to a listener that
     * holds this view. What happens after the grant depends on that listener.
     */
    private fun requestRecordAudioPermission() {
        val appName = AppNameProvider.getSelfAppLabel(baseActivity)
        val rationale = baseActivity.getString(BaseR.string.wm_permission_mic_rationale, appName)
        val settings = baseActivity.getString(BaseR.string.wm_permission_mic_settings)
        (getActivity() as BaseActivity).requestPermission(
            Manifest.permission.RECORD_AUDIO,
            rationale,
            settings,
            ScreenShareIconPermissionListener(this)
        )
    }

    @VMProperty(name = 348601233)
    fun handleHostScreenShareFlag(isHost: Boolean) {
        iconResId = if (isHost) {
            R.drawable.wm_btn_selector_panel_host_screen_share
        } else {
            R.drawable.wm_btn_selector_panel_screen_share
        }
        // While sharing, the stop icon stays shown. The new idle icon appears at the next
        // handleScreenOn with screen_on false.
        if (!screenOn) {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        }
    }

    @VMProperty(name = 266469463)
    fun handleScreenOn(status: Variant.Map) {
        // The icon and label change before the whiteboard check, so whiteboard updates still
        // restyle the button but never start or stop the floating window.
        screenOn = status.getBoolean("screen_on")
        val resId = if (screenOn) R.drawable.wm_btn_selector_panel_stop_sharing else iconResId
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, resId))
        binding.nameText.setText(status.getString("text"))
        if (status.has("is_whiteboard") && status.getBoolean("is_whiteboard")) {
            return
        }
        // The floating window starts only when sharing while the meeting UI is visible. If sharing
        // while the meeting is hidden, the window is left as it is. It is stopped whenever
        // screen_on is false.
        if (screenOn && ProviderRegistry.ProviderBuilder(InMeetingController::class.java)
                .get(ActivityHelper.ownerOf(this))
                .isMeetingVisible
        ) {
            AppConfig.inMeetingForegroundServiceCtrl.startFloatingWindow(status)
        } else if (!screenOn) {
            AppConfig.inMeetingForegroundServiceCtrl.stopFloatingWindow()
        }
    }

    @VMProperty(name = 1193732248)
    fun showWhiteBoardView(show: Boolean) {
        // The view is looked up by id first. Only when showing does it fall back to the
        // controller's topPanelView, so a hide call finds nothing if the view is reachable only
        // through the controller.
        val inMeetingController = ProviderRegistry.ProviderBuilder(InMeetingController::class.java).get(ActivityHelper.ownerOf(this))
        var inMeetingWhiteBoardView = getActivity().findViewById<InMeetingWhiteBoardView>(BaseR.id.inMeetingWhiteBoard)
        val visibility = if (show) {
            if (null == inMeetingWhiteBoardView) {
                inMeetingWhiteBoardView = inMeetingController.topPanelView as InMeetingWhiteBoardView?
            }
            VISIBLE
        } else {
            GONE
        }
        inMeetingWhiteBoardView?.run {
            // Acts only on a real change, so repeated calls do not rerun setLayoutMode or recycle
            // resources twice.
            if (this.visibility != visibility) {
                this.visibility = visibility
                inMeetingController.setLayoutMode(visibility)
                if (visibility == GONE) {
                    // 关闭的时候回收资源
                    recycleResources()
                }
            }
        }
    }

    /**
     * 显示作图view
     */
    @VMProperty(name = 173116071)
    fun showCooperationView(show : Boolean) {
        LoggerHolder.i(LogTag.DEFAULT, "show cooperation view: $show" )
        // Throws if the context is not an activity.
        val activity = context.asActivity()!!
        val inMeetingController = ProviderRegistry.ProviderBuilder(InMeetingController::class.java).get(ActivityHelper.ownerOf(this))
        var inMeetingCooperationView = activity.findViewById<InMeetingCooperationView>(BaseR.id.inMeetingCooperation)
        val visibility = if (show) {
            if (null == inMeetingCooperationView) {
                inMeetingCooperationView = inMeetingController.toolbarView as InMeetingCooperationView?
            }
            VISIBLE
        } else {
            GONE
        }
        inMeetingCooperationView?.run {
            // Unlike the whiteboard, visibility is set even when unchanged, and there is no
            // resource cleanup on hide.
            this.visibility = visibility
        }
        inMeetingCooperationView?.run {
            this.binding?.toolbar?.run {
                // Inside this run block, "this" is the toolbar, so setPageIndex gets the toolbar's
                // own visibility. The call is skipped when the binding or the toolbar is null.
                inMeetingController.setPageIndex(this.visibility)
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMStatefulView>.onViewModelAttached(vm)
        // Paired with the unregister in onViewModelDetached, so events never arrive without a view
        // model to handle them.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super<MVVMStatefulView>.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseSelfScreenShareEvent(event: EndShareEvent) {
        LoggerHolder.i(LogTag.DEFAULT, event.toString())
        // An end-share event closes the share as a floating close, which the view model receives
        // as "floating" true.
        closeScreenShare(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInMeetingShareAudioClickEvent(event: ThrottledClickEvent) {
        LoggerHolder.i(LogTag.DEFAULT, event.toString())
        viewModel.handle(96190064)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRoomsScreenShareEvent(event: StartRoomsShareEvent) {
        LoggerHolder.i(LogTag.DEFAULT, event.toString())
        // A rooms share start goes through the same microphone permission path as a button start.
        requestRecordAudioPermission()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartCapture(event: FloatingScreenCaptureEvent) {
        // The event is stored before the view model is told, so a later onStartAudioCapture can
        // read its result data. The capture device gets the auth result before the final action is
        // sent.
        this.captureEvent = event
        viewModel.handle(
            1048888149,
            Variant.ofMap("enable" to event.getEnable(), "floating" to event.getFloating())
        )
        setScreenCaptureAuthResult(event.getScreenCaptureResultCode(), event.getScreenCaptureResultData())
        viewModel.handle(758117313)
    }

    @VMProperty(name = 42600633)
    fun onUpdateShareAudioState(state: Variant.Map) {
        LoggerHolder.i(LogTag.DEFAULT, "updateShareAudioState mic : $state")
        AppConfig.inMeetingForegroundServiceCtrl.updateShareAudioState(state)
        // The toast shows only on the first true share_audio_state. The service controller still
        // gets every update.
        if (shareAudioToastPending && state.getBoolean("share_audio_state")) {
            (getActivity() as BaseActivity).showToast(BaseR.string.wm_inmeeting_share_audio_toast)
            shareAudioToastPending = false
        }
    }

    @VMProperty(name = 166283125)
    fun onStartAudioCapture(params: Variant.Map) {
        LoggerHolder.i(LogTag.DEFAULT, "startCapture mic : $params")
        // Audio capture is set up only on Android 10 and above, and only when share_audio_visible
        // is true. The mic state becomes the "mic-output" setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && params.getBoolean("share_audio_visible")) {
            setAudioCaptureToXcast(captureEvent.getScreenCaptureResultData(), params.getBoolean("share_audio_mic_state"))
        }
    }

    /**
     * Writes the capture result intent and mic flag under the setting key of the default audio
     * capture device, built as device.audio-capture.<device name>.setting. Only the intent's hash
     * is logged, and 0 stands for a null intent.
     */
    private fun setAudioCaptureToXcast(intent: Intent?, micOutput: Boolean) {
        LoggerHolder.i(
            LogTag.DEFAULT,
            "setCaptureAudioDataToXcast intent:" + (intent?.hashCode() ?: 0)
        )
        val audioCaptureDevice = Xcast.getProperty("device.audio-capture.default")
        val property = XcastVariant()
        property.set("media-protection-intent", intent)
        property.set("mic-output", micOutput)
        Xcast.setProperty(
            String.format(
                "device.audio-capture.%s.setting",
                audioCaptureDevice.strVal()
            ), property
        )
    }

    /**
     * Uses only the first listed screen-capture device. It reads that device's setting, adds the
     * auth code and data, and writes it back. A non-zero return is logged with Xcast's error
     * message, and an empty device list logs the size and drops the result.
     */
    private fun setScreenCaptureAuthResult(resultCode: Int, resultData: Intent?) {
        val screenCaptureDevice = Xcast.getProperty("device.screen-capture")
        if (screenCaptureDevice.size() >= 1) {
            val devProp = Xcast.getProperty(
                String.format(
                    "device.screen-capture.%s.setting",
                    screenCaptureDevice.strAt(0)
                )
            )
            devProp.set("auth_result_code", resultCode)
            devProp.set("auth_result_data", resultData)
            val xcastRet = Xcast.setProperty(
                String.format(
                    "device.screen-capture.%s.setting",
                    screenCaptureDevice.strAt(0)
                ), devProp
            )
            if (0 != xcastRet) {
                LoggerHolder.e(LogTag.DEFAULT, "XCast set capture property error message: " + Xcast.errMsg())
            }
        } else {
            LoggerHolder.fe(LogTag.DEFAULT, "XCast capture size(" + screenCaptureDevice.size() + ") error!")
        }
    }

    private fun isValid(): Boolean {
        val systemUIIntent = Intent()
        systemUIIntent.setClassName(SYSTEMUI_PACKAGE, MEDIA_PROJECTION_ACTIVITY)
        // DeadSystemException exists only from API 24, so it is caught only on that path. When the
        // system server is gone, the check returns true and lets the click through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return context.packageManager.resolveActivity(systemUIIntent, 0) != null
            } catch (e: DeadSystemException) {
                LoggerHolder.e(LogTag.DEFAULT, "DeadSystemException:$e")
            }
            return true
        } else {
            return context.packageManager.resolveActivity(systemUIIntent, 0) != null
        }
    }

    private fun closeScreenShare(fromFloating: Boolean) {
        LoggerHolder.i(LogTag.DEFAULT, "close screenShare fromFloating:$fromFloating")
        // The view model is told only if one is attached, but the floating window is stopped in
        // both cases.
        if (isViewModelAttached()) {
            viewModel.handle(
                1048888149,
                Variant.ofMap("enable" to false, "floating" to fromFloating)
            )
        } else {
            LoggerHolder.i(LogTag.DEFAULT, "no view model attached InmeetingToolbar")
        }
        AppConfig.inMeetingForegroundServiceCtrl.stopFloatingWindow()
    }

    @VMProperty(name = 181952890)
    fun onBringInMeetingToFrontIfNeeded(data: Boolean) {
        // The flag is only logged. The in-meeting activity is started whenever the context is an
        // activity, whatever the value.
        LoggerHolder.i(LogTag.DEFAULT, "$data")
        context.asActivity()?.run {
            val intent = Intent(this, AppConfig.inMeetingActivityClass)
            startActivity(intent)
        }
    }

    internal fun startScreenCapture() {
        // Starts the system projection prompt with request code 10002. Any exception from creating
        // or starting the intent is logged and swallowed, and nothing happens if the context is
        // not an activity.
        val projectionManager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        try {
            val intent = projectionManager.createScreenCaptureIntent()
            context.asActivity()?.run {
                startActivityForResult(intent, 10002)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.fe(LogTag.DEFAULT, e.toString())
        }
    }

    @VMProperty(name = 992102798)
    fun showBalloonTips(tips: Variant.Map) {
        // Every tips push is logged at error level and not otherwise handled.
        LoggerHolder.fe(LogTag.DEFAULT, "cannot handle tips type : $tips")
    }

    @VMProperty(name = 1041528573)
    fun onBindRedDotInfo(data: Variant.Map) {
        // Pushes without "red_dot_path", or with no callback set, are ignored.
        if (data.has("red_dot_path")) {
            redDotCallback?.onRedDotPathReceived(
                data.getString("red_dot_path")
            )
        }
    }

    fun setCallback(callback: RedDotCallback) {
        // Replaces any earlier callback; only one is held.
        redDotCallback = callback
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super<MVVMStatefulView>.onActivityLifecycleEvent(event)
        when (event) {
            // When the activity is destroyed, a still-attached view model is told to stop sharing,
            // with "from_destroy" marking this cause.
            Lifecycle.Event.ON_DESTROY -> {
                if (isViewModelAttached()) {
                    viewModel.handle(
                        1048888149,
                        Variant.ofMap("enable" to false, "floating" to false, "from_destroy" to true)
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Receives the red-dot path forwarded from the view model by onBindRedDotInfo.
     */
    interface RedDotCallback {
        fun onRedDotPathReceived(path: String)
    }
}
