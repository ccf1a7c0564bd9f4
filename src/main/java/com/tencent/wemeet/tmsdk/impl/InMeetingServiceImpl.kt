/*
 * Serves in-meeting IPC actions by calling into a service from TmSdkModuleRuntime, and turns that
 * service's events back into callbacks. The init block maps each Const.Action to a method below,
 * fetches the service, subscribes listeners and lambdas that pass results to sendCallback, then
 * runs subscribeServiceEvents. Outbound methods pack their arguments into a Variant for a service
 * call, and the two getters pass an output Variant that the call fills. The main-thread handler,
 * interactiveDelayRunnable and allowReceive together gate the delayed reaction to the event logged
 * as pip closed.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.wemeet.module.tmsdk.modules.TmSdkModuleRuntime
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.pip.PipViewManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ScreenStatusManager
import com.tencent.wemeet.tmsdk.api.InMeetingService
import com.tencent.wemeet.tmsdk.callback.InMeetingCallback
import com.tencent.wemeet.tmsdk.callback.MethodCallback
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcHandler
import org.json.JSONObject

class InMeetingServiceImpl: IpcHandler(Const.ServiceType.TYPE_IN_MEETING), InMeetingService {
    /**
     * Null when getService returns nothing. Every use goes through ?., so calls and subscriptions
     * are then skipped and the getters return their initial empty value.
     */
    internal var service: Service? = null
    /**
     * Wait between the pip-closed event and the screen check in subscribeServiceEvents.
     */
    private val interactiveDelayMs = 1 * 1000L  // 1 seconds
    internal val retryDelayMs = 1 * 1000L  // 1 seconds
    /**
     * Checked both when the pip-closed event arrives and again when the delayed runnable runs;
     * false at either point suppresses the service call.
     */
    internal var allowReceive = true
    /**
     * Non-null only while a delayed check is pending, which keeps repeated events from scheduling
     * more than one check.
     */
    private var interactiveDelayRunnable: Runnable? = null
    internal var pipDismissRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the delayed runnable runs on the main thread.
     */
    internal var handler = Handler(Looper.getMainLooper())

    /**
     * Order matters: the service must be fetched before any subscribe, and subscribeServiceEvents
     * runs last so its closing call is made after every subscription here exists.
     */
    init {
        registerHandler(Const.Action.LEAVE_MEETING, ::leaveMeeting)
        registerHandler(Const.Action.ENABLE_INVITE_CALLBACK, ::enableInviteCallback)
        registerHandler(Const.Action.ENABLE_CUSTOM_ORG_INFO, ::enableCustomOrgInfo)
        registerHandler(Const.Action.ENABLE_INVITE_USER_CALLBACK, ::enableInviteUsersCallback)
        registerHandler(Const.Action.ENABLE_MEETING_INFO_CALLBACK, ::enableMeetingInfoCallback)
        registerHandler(Const.Action.SWITCH_PIP_MODE, ::switchPIPModel)
        registerHandler(Const.Action.GET_INMEETING_STATUS, ::getCurrentMeetingInfo)
        registerHandler(Const.Action.SET_ORG_INFO, ::setCustomOrgInfo)
        registerHandler(Const.Action.SWITCH_CAPTION, ::switchCaption)
        registerHandler(Const.Action.UPDATE_CAPTION_SETTINGS, ::updateCaptionSettings)
        registerHandler(Const.Action.GET_SCREEN_SHARE_INFO, ::getScreenShareInfo)
        registerHandler(Const.Action.SET_LEAVE_CAST_ROOM_ACTION, ::setLeaveCastRoomActionType)

        service = TmSdkModuleRuntime.getService(586557569)

        // Listeners receive this instance so they can reach sendCallback and the internal helpers.
        service?.subscribe(588236650, LeaveMeetingResultListener(this))
        service?.subscribe(616183464, InviteCallbackForwarder(this))
        service?.subscribe(588108532, MeetingInfoCallbackForwarder(this))
        service?.subscribe(460491315, SwitchPipCallbackForwarder(this))
        service?.subscribe(668589973, MeetingOrgInfoListener(this))
        service?.subscribe(387085897, InviteUsersListener(this))
        service?.subscribe(941337770, ActionResultListener(this))
        service?.subscribe(858580667) { params ->
            val data = Bundle().apply {
                putString("data", params.getString("data"))
            }
            sendCallback(Const.Callback.ON_PIP_MODE_CHANGED, 0, "", data)
        }
        service?.subscribe(649622529) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "OnSwitchCaption: $it", null, "unknown_file", "unknown_method", 0)
            sendCallback(Const.Callback.SWITCH_CAPTION, it.getInt("result"), it.getString("msg"))
        }
        service?.subscribe(1097193095) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "OnUpdateCaptionSettings: $it", null, "unknown_file", "unknown_method", 0)
            // json stays null unless the event has msg. msg is read as a map and serialised to
            // JSON text, which goes in the message slot, falling back to an empty string.
            var json: String? = null
            if (it.has("msg")) {
                json = it.getMap("msg")?.toJavaMap()?.let { map -> JSONObject(map).toString() }
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "OnUpdateCaptionSettings: json =  $json", null, "unknown_file", "unknown_method", 0)
            }
            sendCallback(Const.Callback.UPDATE_CAPTION_SETTINGS, it.getInt("result"), json ?: "")
        }
        service?.subscribe(172680516) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActionResult: onCaptionSwitchChanged: $it", null, "unknown_file", "unknown_method", 0)
            val callbackId = Const.Callback.SWITCH_CAPTION_ACTION_RESULT
            // Result and message are fixed; only the is_open flag from the event is forwarded.
            val result = 0
            val message = ""
            val data = Bundle().apply {
                putBoolean("is_open", it.getBoolean("is_open"))
            }
            sendCallback(callbackId, result, message, data)
        }
        service?.subscribe(142674447) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActionResult: onCaptionSettingChanged: $it", null, "unknown_file", "unknown_method", 0)
            val callbackId = Const.Callback.UPDATE_CAPTION_SETTINGS_ACTION_RESULT
            val result = 0
            // The whole event map is serialised to a JSON object and sent in the message slot.
            val json = JSONObject(it.toJavaMap()).toString()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActionResult: onCaptionSettingChanged json: $json", null, "unknown_file", "unknown_method", 0)
            sendCallback(callbackId, result, json)
        }
        subscribeServiceEvents()
    }

    private fun subscribeServiceEvents() {
        service?.subscribe(67802489) {
            // When visible, the floating view is shown and a new PipListener is set each time;
            // otherwise the view is dismissed.
            if (it.getBoolean("visible")) {
                PipViewManager.showFloatingView(AppGlobals.getApplication())
                PipViewManager.setFloatingViewClickListener(PipListener(this))
            } else {
                PipViewManager.dismiss()
            }
        }
        // Uses the same visible switch, but shows the transparent view instead of the floating
        // one.
        service?.subscribe(677826169, ::applyPipVisibility)
        service?.subscribe(597916622) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "receive pip closed event allowReceive:$allowReceive", null, "unknown_file", "unknown_method", 0)
            // Events that arrive while a check is pending or while allowReceive is false are only
            // logged and dropped.
            if (interactiveDelayRunnable == null && allowReceive) {
                // Delayed check: only request the service while the screen is on and unlocked
                interactiveDelayRunnable = Runnable {
                    // Conditions are rechecked when the runnable fires. An event at t=0 runs this
                    // at about t=1000 ms, and if the screen went off or locked in between, no call
                    // is made.
                    if (!ScreenStatusManager.isKeyguardLocked2(AppGlobals.getApplication()) && ScreenStatusManager.isScreenOn() && allowReceive) {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "lock screen not active and screen is on and allow receive", null, "unknown_file", "unknown_method", 0)
                        service?.call(1118326199, null)
                    } else {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "lock screen is active or screen not on", null, "unknown_file", "unknown_method", 0)
                    }
                    // Cleared in both branches so the next event can schedule a new check.
                    interactiveDelayRunnable = null
                }
                handler.postDelayed(interactiveDelayRunnable!!, interactiveDelayMs)
            } else {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "interactiveDelayRunnable not null", null, "unknown_file", "unknown_method", 0)
            }
        }
        ScreenStatusManager.setListener(ScreenStateListener(this))
        // Called with no arguments once all listeners, including the screen-state one, are
        // registered.
        service?.call(178134734, null)
    }
    
    private fun applyPipVisibility(params: Variant.Map) {
        if (params.getBoolean("visible")) {
            PipViewManager.showTransparentView(AppGlobals.getApplication())
        } else {
            PipViewManager.dismiss()
        }
    }

    internal fun sendFlag(value: Boolean) {
        // Sends a bare boolean Variant rather than a map.
        val params = Variant.ofBoolean(value)
        service?.call(271890124, params.variant)
    }

    internal fun sendOrgInfo(info: String) {
        val params = Variant.ofString(info)
        service?.call(1185510886, params.variant)
    }

    override fun setCallback(callback: InMeetingCallback?) {
        // No-op
    }

    override fun removeCallback() {
        // No-op
    }

    override fun leaveMeeting(endMeeting: Boolean) {
        // end_meeting is the only key; the outcome arrives later through
        // LeaveMeetingResultListener.
        val params = Variant.ofMap(mapOf("end_meeting" to endMeeting))
        service?.call(328861426, params.variant)
    }

    override fun enableInviteCallback(
        enable: Boolean,
        show: Boolean
    ) {
        // This call id is shared with enableCustomOrgInfo and enableMeetingInfoCallback, and the
        // type field tells them apart: 1 here, 5 for org info, 2 for meeting info.
        val params = Variant.ofMap(mapOf(
            "enable" to enable,
            "show" to show,
            "type" to 1
        ))
        service?.call(474821232, params.variant)
    }

    override fun enableCustomOrgInfo(enable: Boolean) {
        // show is fixed to false whatever the caller wants.
        val params = Variant.ofMap(mapOf(
            "enable" to enable,
            "show" to false,
            "type" to 5
        ))
        service?.call(474821232, params.variant)
    }

    override fun enableInviteUsersCallback(
        enable: Boolean,
        show: Boolean
    ) {
        // Type 4 goes to a different call id from the other enable methods.
        val params = Variant.ofMap(mapOf(
            "enable" to enable,
            "show" to show,
            "type" to 4
        ))
        service?.call(397298824, params.variant)
    }

    override fun enableMeetingInfoCallback(
        enable: Boolean,
        show: Boolean
    ) {
        val params = Variant.ofMap(mapOf(
            "enable" to enable,
            "show" to show,
            "type" to 2
        ))
        service?.call(474821232, params.variant)
    }

    override fun switchPIPModel(isEnterPip: Boolean) {
        val params = Variant.ofBoolean(isEnterPip)
        service?.call(889111557, params.variant)
    }

    override fun getCurrentMeetingInfo(): String {
        // An empty map goes in and res is the output slot; the call writes its result into res,
        // which is then read back as a string.
        val map = Variant.ofMap()
        val res = Variant.ofString("")
        service?.call(1159140263, map.variant, res.variant)
        return res.asString()
    }

    override fun setCustomOrgInfo(jsonParam: String) {
        val params = Variant.ofString(jsonParam)
        service?.call(1120883066, params.variant)
    }

    override fun switchCaption(open: Boolean, callback: MethodCallback) {
    }

    override fun updateCaptionSettings(jsonSetting: String, callback: MethodCallback) {
    }

    override fun getScreenShareInfo(): String {
        // Same output-slot pattern as getCurrentMeetingInfo, but with a null input Variant.
        val result = Variant.ofString("")
        service?.call(709396637, Variant.NULLPTR, result.variant)
        return result.asString()
    }

    override fun setLeaveCastRoomActionType(actionType: Int) {
        // type 7 marks this request; leave_type carries the caller's value unchanged.
        val params = Variant.ofMap(mapOf("leave_type" to actionType, "type" to 7))
        service?.call(216710144, params.variant)
    }
}
