/*
 * Exposes pre-meeting operations both as a direct API and as IPC actions. The init block pairs
 * each action constant with a method, fetches one Service from the module runtime and subscribes
 * the event callbacks, which report results back through this handler's sendCallback. Each
 * operation packs its arguments into a Variant (a map, a string, or NULLPTR/EMPTY) and calls the
 * service with a numeric command id. If getService returned null, every call is skipped through
 * the safe-call on service. Registration and subscription happen during construction, so
 * subclasses inherit them.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.module.tmsdk.modules.TmSdkModuleRuntime
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.api.PreMeetingServiceCommon
import com.tencent.wemeet.tmsdk.callback.MethodCallback
import com.tencent.wemeet.tmsdk.callback.PreMeetingCallback
import com.tencent.wemeet.tmsdk.data.JoinParams
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcHandler
import kotlin.reflect.KFunction

@Suppress("PrivatePropertyName", "unused", "ConstPropertyName")
open class PreMeetingServiceCommonImpl : IpcHandler(Const.ServiceType.TYPE_PRE_MEETING), PreMeetingServiceCommon {

    // Typed reference that selects the four-argument overload of showMeetingDetailView
    private val showMeetingDetailViewFunction: (String, String, String, Boolean) -> Unit =
        this::showMeetingDetailView

    /**
     * Null when the runtime returns no service; every operation and subscription below then does
     * nothing.
     */
    private var service: Service?

    init {
        // Pairs each IPC action constant with the method reference that serves it.
        registerAction(Const.Action.SHOW_PRE_MEETING_VIEW, this::showPreMeetingView)
        registerAction(Const.Action.JOIN_MEETING, this::joinMeeting)
        registerAction(Const.Action.JOIN_MEETING_BY_JSON, this::joinMeetingByJSON)
        registerAction(Const.Action.SCREEN_CASTING, this::showScreenCastView)
        registerAction(Const.Action.SHOW_HISTORY_MEETING, this::showHistoricalMeetingView)
        // The function-typed field must be cast back to KFunction for registerAction; the field
        // makes the reference resolve to the four-argument overload.
        registerAction(Const.Action.SHOW_MEETING_DETAIL, showMeetingDetailViewFunction as KFunction<*>)
        registerAction(Const.Action.SHOW_JOIN_MEETING_VIEW, this::showJoinMeetingView)
        registerAction(Const.Action.SHOW_SCHEDULE_MEETING_VIEW, this::showScheduleMeetingView)
        registerAction(Const.Action.SHOW_MEETING_SETTING_VIEW, this::showMeetingSettingView)
        registerAction(Const.Action.QUERY_MEETING_INFO, this::queryMeetingInfo)
        registerAction(Const.Action.QUICK_MEETING, this::quickMeeting)
        registerAction(Const.Action.QUICK_MEETING_BY_JSON, this::quickMeetingByJSON)
        registerAction(Const.Action.SET_ADDRESS_BOOK_CALLBACK, this::enableAddressBookCallback)
        registerAction(Const.Action.START_SCREEN_CAST, this::startScreenCast)
        registerAction(Const.Action.ENABLE_RING_INVITATION_VIEW, this::enableRingInvitationView)
        registerAction(Const.Action.HANDLE_RING_INVITATION, this::sendRingInvitationResponse)

        // One service instance backs every call and subscription in this class.
        service = TmSdkModuleRuntime.getService(200163382)

        // Each subscription binds one service event id to a callback that hands the event to this
        // handler's sendCallback. With a null service, no events are received.
        service?.subscribe(45852649, JoinMeetingEventCallback(this))
        service?.subscribe(217260189, ScreenCastFailCallback(this))
        service?.subscribe(285767615, ActionResultCallback(this))
        service?.subscribe(
            765667150,
            AddressBookResultCallback(this)
        )
        // 铃声邀请相关事件回调
        service?.subscribe(572140252, RingInvitationEventCallback(this))
        service?.subscribe(802775735, RingInvitationResultCallback(this))
    }

    /**
     * A null JoinParams is logged at assert level and dropped before any service call is made.
     */
    override fun joinMeeting(joinParams: JoinParams?) {
        if (joinParams == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "error null join params!", null, "unknown_file", "unknown_method", 0)
            return
        }
        // The JoinParams fields are renamed to the service's snake_case keys; for example,
        // meetingWndTitle is sent as meeting_window_title.
        service?.let {
            it.call(
                552426357, Variant.ofMap(
                    "meeting_code" to joinParams.meetingCode,
                    "user_display_name" to joinParams.userDisplayName,
                    "mic_on" to joinParams.micOn,
                    "speaker_on" to joinParams.speakerOn,
                    "camera_on" to joinParams.cameraOn,
                    "face_beauty_on" to joinParams.faceBeautyOn,
                    "password" to joinParams.password,
                    "invite_url" to joinParams.inviteUrl,
                    "meeting_window_title" to joinParams.meetingWndTitle
                )
            )
        }
    }

    override fun joinMeetingByJSON(joinMeetingByJsonStr: String?) {
        if (joinMeetingByJsonStr == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "error null join params!", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Uses the same command id as joinMeeting, but sends the raw JSON string as-is instead of
        // a map.
        service?.call(552426357, Variant.ofString(joinMeetingByJsonStr).variant)
    }

    /**
     * Accepts zero or one style value. No argument means style 0, and a single 0 or 1 is passed
     * through. Two or more values, or any other value, throw IllegalArgumentException before the
     * service is touched. For example, showPreMeetingView(1) sends {style:1}, while
     * showPreMeetingView(2) throws.
     */
    override fun showPreMeetingView(vararg style: Int) {
        if (style.size > 1) {
            throw IllegalArgumentException("array length cannot be greater than 1")
        }

        var st = 0
        if (style.size == 1) {
            if (style[0] == 0 || style[0] == 1) {
                st = style[0]
            } else {
                throw IllegalArgumentException("parameter error, only 0 and 1 are supported");
            }
        }

        service?.let {
            it.call(
                251353648,
                Variant.ofMap("style" to st)
            )
        }
    }

    override fun showScreenCastView() {
        service?.let {
            it.call(
                480569176,
                Variant.NULLPTR
            )
        }
    }

    override fun showHistoricalMeetingView() {
        // This and the other parameterless views pass NULLPTR with an EMPTY second argument, while
        // showScreenCastView passes only NULLPTR.
        service?.call(413298573, Variant.NULLPTR, Variant.EMPTY)
    }

    /**
     * A startTime of "-1" means no begin time, and the begin_time key is left out of the map. Any
     * other value, even an empty string, is sent as begin_time.
     */
    override fun showMeetingDetailView(
        meetingId: String, currentSubMeetingId: String,
        startTime: String, isHistory: Boolean
    ) {
        val variant =
            if (startTime == "-1") Variant.ofMap(
                "meeting_id" to meetingId,
                "period_id" to currentSubMeetingId,
                "is_history" to isHistory
            )
            else Variant.ofMap(
                "meeting_id" to meetingId,
                "period_id" to currentSubMeetingId,
                "begin_time" to startTime,
                "is_history" to isHistory
            )

        service?.call(
            152412799,
            variant,
            Variant.ofMap()
        )
    }

    override fun showJoinMeetingView() {
        service?.call(215543533, Variant.NULLPTR, Variant.EMPTY)
    }

    override fun showScheduleMeetingView(meetingType: Int) {
        service?.call(
            750707824,
            Variant.ofMap("meeting_type" to meetingType)
        )
    }

    override fun showMeetingSettingView() {
        service?.call(96614671, Variant.NULLPTR, Variant.EMPTY)
    }

    override fun queryMeetingInfo(param: String) {
        // The call's return value is ignored, so nothing is handed back to the caller here.
        service?.call(149937404, Variant.ofString(param).variant)
    }

    override fun quickMeeting() {
        // quickMeeting and quickMeetingByJSON share a command id; this one sends EMPTY where the
        // JSON variant sends the string.
        service?.call(353604532, Variant.EMPTY)
    }

    override fun quickMeetingByJSON(quickMeetingByJSONStr: String?) {
        if (quickMeetingByJSONStr == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "error null params!", null, "unknown_file", "unknown_method", 0)
            return
        }
        service?.call(353604532, Variant.ofString(quickMeetingByJSONStr).variant)
    }

    override fun setCallback(callback: PreMeetingCallback?) {
    }

    override fun removeCallback() {
    }

    override fun enableAddressBookCallback(enable: Boolean, show: Boolean) {
        // type is fixed at 3 here; enableRingInvitationView sends the same enable/show/type map
        // shape with type 6.
        val variant = Variant.ofMap(
            "enable" to enable,
            "show" to show,
            "type" to 3
        )
        service?.let { it.call(1166651030, variant.variant) }
    }

    override fun startScreenCast(jsonParam: String) {
        service?.let {
            it.call(1153012238, Variant.ofString(jsonParam).variant)
        }
    }

    // 开启或关闭铃声邀请视图
    override fun enableRingInvitationView(enable: Boolean) {
        // Mirrors enableAddressBookCallback's map layout, with show fixed to false and type 6, but
        // uses a different command id.
        val params = mapOf("enable" to enable, "show" to false, "type" to 6)
        val variant = Variant.ofMap(params)
        service?.call(208037338, variant.variant)
    }

    // 发送铃声邀请响应
    internal fun sendRingInvitationResponse(accept: Boolean, inviteId: String) {
        // Reached through the HANDLE_RING_INVITATION action registered in init, since it is
        // internal and not part of the interface.
        val params = mapOf("accept" to accept, "invite_id" to inviteId)
        val variant = Variant.ofMap(params)
        service?.call(418833353, variant.variant)
    }

    override fun handleRingInvitation(accept: Boolean, inviteId: String, complete: MethodCallback) {
    }
}

/**
 * Package-internal alias; both names denote the same class.
 */
internal typealias PreMeetingServiceHandler = PreMeetingServiceCommonImpl
