package com.tencent.wemeet.tmsdk.api

import com.tencent.wemeet.tmsdk.callback.MethodCallback
import com.tencent.wemeet.tmsdk.callback.PreMeetingCallback
import com.tencent.wemeet.tmsdk.data.JoinParams

/**
 * Pre-meeting results arrive on the PreMeetingCallback registered with setCallback, except
 * handleRingInvitation, which answers through its complete callback.
 */
interface PreMeetingServiceCommon {
    /**
     * 开启/关闭 会前界面的通讯录回调
     * @param enable true 开启回调，false 关闭回调
     * @param show 是否显示
     *
     */
    fun enableAddressBookCallback(enable: Boolean, show: Boolean)

    /**
     * 开启/关闭 呼入邀请界面
     *
     * @param enable true 开启功能，false 关闭功能
     *
     */
    fun enableRingInvitationView(enable: Boolean)

    /**
     * 显示加入会议界面
     */
    fun showJoinMeetingView()

    /**
     * 显示会议历史界面
     */
    fun showHistoricalMeetingView()

    /**
     * 显示会议设置界面
     */
    fun showMeetingSettingView()

    /**
     * 显示预约会议界面
     * @param meetingType 会议类型
     */
    fun showScheduleMeetingView(meetingType: Int)

    /**
     * 显示创建屏幕共享界面
     */
    fun showScreenCastView()

    /**
     * 开启屏幕共享
     * @param jsonParam screen cast json参数
     */
    fun startScreenCast(jsonParam: String)

    /**
     * 快速开始会议
     *
     * @param quickMeetingByJSONStr 快速开始的JSON string
     *
     */
    fun quickMeetingByJSON(quickMeetingByJSONStr: String?)

    /**
     * 加入会议
     *
     * @param joinMeetingByJsonStr 加入会议的JSON string
     */
    fun joinMeetingByJSON(joinMeetingByJsonStr: String?)

    /**
     * 接听 或 拒绝 邀请
     *
     * @param accept 是否接听邀请
     * @param inviteId 邀请id
     * */
    fun handleRingInvitation(accept: Boolean, inviteId: String, complete: MethodCallback)

    /**
     * 回调设置
     *
     * @param callback 回调引用
     *
     */
    fun setCallback(callback: PreMeetingCallback?)

    /**
     * 移除所有回调
     *
     */
    fun removeCallback()

    /**
     * 查询会议信息
     *
     * @param param 查询会议信息的参数JSON
     *
     */
    fun queryMeetingInfo(param: String)

    /**
     *
     * 显示会议详情页面
     * @param meetingId 对应会议id
     * @param currentSubMeetingId 周期会议 currentSubMeetingId
     * @param startTime 周期会议 对应startTime
     * @param isHistory 是否为历史页
     * */
    fun showMeetingDetailView(
        meetingId: String,
        currentSubMeetingId: String,
        startTime: String,
        isHistory: Boolean
    )

    /**
     *
     * 显示会议详情页面， 等于showMeetingDetailView(meetingId, currentSubMeetingId, "-1", true)
     * @param meetingId 对应会议id
     * @param currentSubMeetingId 周期会议 currentSubMeetingId
     *
     * */
    fun showMeetingDetailView(meetingId: String, currentSubMeetingId: String) {
        // The sentinel "-1" stands in for a missing occurrence start time, and this overload
        // always opens the history page.
        showMeetingDetailView(meetingId, currentSubMeetingId, "-1", true)
    }

    /**
     *
     * 显示会议详情页面， 等于showMeetingDetailView(meetingId, currentSubMeetingId, startTime, true)
     * @param meetingId 对应会议id
     * @param currentSubMeetingId 周期会议 currentSubMeetingId
     * @param startTime 周期会议 对应startTime
     *
     * */
    fun showMeetingDetailView(meetingId: String, currentSubMeetingId: String, startTime: String) {
        // This overload always passes isHistory as true; call the four-argument form to show a
        // non-history page.
        showMeetingDetailView(meetingId, currentSubMeetingId, startTime, true)
    }

    /**
     * 快速开会
     */
    fun quickMeeting()

    /**
     * 加入会议
     * @param joinParams 加入会议参数
     */
    fun joinMeeting(joinParams: JoinParams?)

    /**
     *
     * 显示会前界面 风格可配置 style
     *
     * */
    fun showPreMeetingView(vararg style: Int)
}
