/*
 * Forwards pre-meeting calls (join, quick meeting, views, screen cast, ring invitations) to the
 * TYPE_PRE_MEETING remote service. The class is open for subclassing. A PreMeetingMessageHandler,
 * registered at construction, delivers events to the PreMeetingCallback and to queued
 * MethodCallbacks. The join methods also record a join_meeting_begin timestamp after sending.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.api.PreMeetingServiceCommon
import com.tencent.wemeet.tmsdk.callback.MethodCallback
import com.tencent.wemeet.tmsdk.callback.PreMeetingCallback
import com.tencent.wemeet.tmsdk.data.JoinParams
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.ServiceProxyBase
import com.tencent.wemeet.tmsdk.messagecenter.PreMeetingMessageHandler
import com.tencent.wemeet.tmsdk.messagecenter.SDKMessageCenter
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

open class PreMeetingServiceCommonProxy :
    ServiceProxyBase(Const.ServiceType.TYPE_PRE_MEETING),
    PreMeetingServiceCommon {

    /**
     * Holds the PreMeetingCallback and MethodCallbacks queued under Const.Callback keys.
     */
    private val preMeetingListener = PreMeetingMessageHandler()

    init {
        SDKMessageCenter.registerHandler(
            Const.ServiceType.TYPE_PRE_MEETING,
            preMeetingListener
        )
    }

    override fun joinMeeting(joinParams: JoinParams?) {
        // Null throws IllegalArgumentException before anything is sent or recorded.
        if (joinParams == null) {
            throw IllegalArgumentException("join params cannot be null!")
        }
        invokeAsync(Const.Action.JOIN_MEETING, joinParams)

        // 记录加入会议开始时间
        SdkStatsReporter.recordTime(
            "join_meeting_begin",
            System.currentTimeMillis()
        )
    }

    override fun joinMeetingByJSON(joinMeetingByJsonStr: String?) {
        // Null is sent as an empty string, and the early return skips the join_meeting_begin
        // timestamp.
        if (joinMeetingByJsonStr == null) {
            invokeAsync(Const.Action.JOIN_MEETING_BY_JSON, "")
            return
        }
        invokeAsync(Const.Action.JOIN_MEETING_BY_JSON, joinMeetingByJsonStr)

        // 记录加入会议开始时间
        SdkStatsReporter.recordTime(
            "join_meeting_begin",
            System.currentTimeMillis()
        )
    }

    override fun showPreMeetingView(vararg style: Int) {
        // Inside the method, style is an IntArray and is passed on as that one value.
        invokeAsync(Const.Action.SHOW_PRE_MEETING_VIEW, style)
    }

    override fun showScreenCastView() {
        invokeAsync(Const.Action.SCREEN_CASTING)
    }

    override fun setCallback(callback: PreMeetingCallback?) {
        LogUtils.info { "setCallback: $callback" }
        // Stored locally first, then SET_PRE_MEETING_CALLBACK is sent without arguments.
        preMeetingListener.setPreMeetingCallback(callback)
        invokeAsync(Const.Action.SET_PRE_MEETING_CALLBACK)
    }

    override fun removeCallback() {
        LogUtils.info { "removeCallback" }
        // Only the local callback is cleared; nothing is sent to the remote side.
        preMeetingListener.setPreMeetingCallback(null)
    }

    override fun showHistoricalMeetingView() {
        invokeAsync(Const.Action.SHOW_HISTORY_MEETING)
    }

    override fun showMeetingDetailView(
        meetingId: String,
        currentSubMeetingId: String,
        startTime: String,
        isHistory: Boolean
    ) {
        // The arguments go out in the order meetingId, currentSubMeetingId, startTime, isHistory.
        invokeAsync(
            Const.Action.SHOW_MEETING_DETAIL,
            meetingId,
            currentSubMeetingId,
            startTime,
            isHistory
        )
    }

    override fun showJoinMeetingView() {
        invokeAsync(Const.Action.SHOW_JOIN_MEETING_VIEW)
    }

    override fun showScheduleMeetingView(meetingType: Int) {
        invokeAsync(Const.Action.SHOW_SCHEDULE_MEETING_VIEW, meetingType)
    }

    override fun showMeetingSettingView() {
        invokeAsync(Const.Action.SHOW_MEETING_SETTING_VIEW)
    }

    override fun queryMeetingInfo(param: String) {
        invokeAsync(Const.Action.QUERY_MEETING_INFO, param)
    }

    override fun quickMeeting() {
        invokeAsync(Const.Action.QUICK_MEETING)
    }

    override fun quickMeetingByJSON(quickMeetingByJSONStr: String?) {
        // Null is passed through unchanged, unlike joinMeetingByJSON, which turns null into an
        // empty string.
        invokeAsync(Const.Action.QUICK_MEETING_BY_JSON, quickMeetingByJSONStr)
    }

    override fun enableAddressBookCallback(enable: Boolean, show: Boolean) {
        invokeAsync(Const.Action.SET_ADDRESS_BOOK_CALLBACK, enable, show)
    }

    override fun startScreenCast(jsonParam: String) {
        invokeAsync(Const.Action.START_SCREEN_CAST, jsonParam)
    }

    override fun enableRingInvitationView(enable: Boolean) {
        invokeAsync(Const.Action.ENABLE_RING_INVITATION_VIEW, enable)
    }

    override fun handleRingInvitation(
        accept: Boolean,
        inviteId: String,
        complete: MethodCallback
    ) {
        // The completion callback is queued under RING_INVITATION_RESULT before the request is
        // sent, so the result has a waiting receiver.
        preMeetingListener.enqueueMethodCallback(Const.Callback.RING_INVITATION_RESULT, complete)
        invokeAsync(Const.Action.HANDLE_RING_INVITATION, accept, inviteId)
    }
}
