/*
 * Forwards in-meeting calls to the TYPE_IN_MEETING remote service and has no initialization check
 * of its own. The InMeetingMessageHandler, registered at construction, delivers events to the
 * InMeetingCallback and to per-call MethodCallbacks. Those MethodCallbacks are queued before their
 * request is sent. The sync getters return the remote string, or the SyncCallException's message
 * on failure.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.api.InMeetingService
import com.tencent.wemeet.tmsdk.callback.InMeetingCallback
import com.tencent.wemeet.tmsdk.callback.MethodCallback
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.ServiceProxyBase
import com.tencent.wemeet.tmsdk.ipc.SyncCallException
import com.tencent.wemeet.tmsdk.ipc.toMessage
import com.tencent.wemeet.tmsdk.messagecenter.InMeetingMessageHandler
import com.tencent.wemeet.tmsdk.messagecenter.SDKMessageCenter
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

class InMeetingServiceProxy : ServiceProxyBase(Const.ServiceType.TYPE_IN_MEETING),
    InMeetingService {
    /**
     * Holds the InMeetingCallback and the MethodCallbacks queued under Const.Callback keys.
     */
    private val inMeetingListener = InMeetingMessageHandler()

    init {
        SDKMessageCenter.registerHandler(
            Const.ServiceType.TYPE_IN_MEETING,
            inMeetingListener
        )
    }

    override fun leaveMeeting(endMeeting: Boolean) {
        // The timestamp is recorded after the request is handed to invokeAsync.
        invokeAsync(Const.Action.LEAVE_MEETING, endMeeting)
        // 记录离开会议时间
        SdkStatsReporter.recordTime(
            "leave_meeting_begin",
            System.currentTimeMillis()
        )
    }

    /**
     * The callback is stored locally, then SET_IN_MEETING_CALLBACK is sent with no arguments; the
     * callback object itself is never sent.
     */
    override fun setCallback(callback: InMeetingCallback?) {
        LogUtils.info { "setCallback: $callback" }
        inMeetingListener.setInMeetingCallback(callback)
        invokeAsync(Const.Action.SET_IN_MEETING_CALLBACK)
    }

    override fun enableInviteCallback(enable: Boolean, show: Boolean) {
        invokeAsync(Const.Action.ENABLE_INVITE_CALLBACK, enable, show)
    }

    override fun enableInviteUsersCallback(enable: Boolean, show: Boolean) {
        invokeAsync(Const.Action.ENABLE_INVITE_USER_CALLBACK, enable, show)
    }

    override fun enableCustomOrgInfo(enable: Boolean) {
        invokeAsync(Const.Action.ENABLE_CUSTOM_ORG_INFO, enable)
    }

    override fun enableMeetingInfoCallback(enable: Boolean, show: Boolean) {
        invokeAsync(Const.Action.ENABLE_MEETING_INFO_CALLBACK, enable, show)
    }

    /**
     * Clears only the local callback. Unlike setCallback, it sends nothing to the remote side.
     */
    override fun removeCallback() {
        LogUtils.info { "removeCallback" }
        inMeetingListener.setInMeetingCallback(null)
    }

    override fun switchPIPModel(isEnterPip: Boolean) {
        invokeAsync(Const.Action.SWITCH_PIP_MODE, isEnterPip)
    }

    override fun getCurrentMeetingInfo(): String {
        return try {
            // On SyncCallException the caller gets the exception's message string instead of
            // meeting info.
            invokeSync(Const.Action.GET_INMEETING_STATUS) as String
        } catch (e: SyncCallException) {
            e.toMessage()
        }
    }

    override fun setCustomOrgInfo(jsonParam: String) {
        invokeAsync(Const.Action.SET_ORG_INFO, jsonParam)
    }

    override fun switchCaption(open: Boolean, callback: MethodCallback) {
        // The callback is queued before the request goes out, so it is already waiting when a
        // SWITCH_CAPTION result arrives.
        inMeetingListener.enqueueMethodCallback(Const.Callback.SWITCH_CAPTION, callback)
        invokeAsync(Const.Action.SWITCH_CAPTION, open)
    }

    override fun updateCaptionSettings(jsonSetting: String, callback: MethodCallback) {
        // Same order as switchCaption: queue under UPDATE_CAPTION_SETTINGS first, then send.
        inMeetingListener.enqueueMethodCallback(Const.Callback.UPDATE_CAPTION_SETTINGS, callback)
        invokeAsync(Const.Action.UPDATE_CAPTION_SETTINGS, jsonSetting)
    }

    override fun getScreenShareInfo(): String {
        return try {
            // Failure yields the exception's message string, just as in getCurrentMeetingInfo.
            invokeSync(Const.Action.GET_SCREEN_SHARE_INFO) as String
        } catch (e: SyncCallException) {
            e.toMessage()
        }
    }

    override fun setLeaveCastRoomActionType(actionType: Int) {
        invokeAsync(Const.Action.SET_LEAVE_CAST_ROOM_ACTION, actionType)
    }
}
