package com.tencent.wemeet.tmsdk.api

import com.tencent.wemeet.tmsdk.callback.InMeetingCallback
import com.tencent.wemeet.tmsdk.callback.MethodCallback

/**
 * In-meeting events go to the single InMeetingCallback registered with setCallback; switchCaption
 * and updateCaptionSettings instead answer through their own MethodCallback.
 */
interface InMeetingService {
    /**
     * Registers the receiver for all in-meeting events, including those enabled by the
     * enable*Callback switches.
     */
    fun setCallback(callback: InMeetingCallback?)

    /**
     * After this call, in-meeting events have no receiver until setCallback is called again.
     */
    fun removeCallback()

    /**
     * 开启/关闭 会中邀请回调
     *
     * @param enable true 开启回调，false 关闭回调
     * @param show 是否显示
     *
     */
    fun enableInviteCallback(enable: Boolean, show: Boolean)

    /**
     * 开启/关闭 会议信息回调
     *
     * @param enable true 开启回调，false 关闭回调
     * @param show 是否显示
     *
     */
    fun enableMeetingInfoCallback(enable: Boolean, show: Boolean)

    /**
     * 开启/关闭 邀请成员回调
     *
     * @param enable true 开启回调，false 关闭回调
     * @param show 是否显示
     *
     */
    fun enableInviteUsersCallback(enable: Boolean, show: Boolean)

    /**
     * 获取当前会议信息
     * @return string
     */
    fun getCurrentMeetingInfo(): String

    /**
     * 获取共享信息
     */
    fun getScreenShareInfo(): String

    /**
     * 进入\退出PIP
     * @param isEnterPip true 进入PIP，false 退出PIP
     *
     */
    fun switchPIPModel(isEnterPip: Boolean)

    /**
     * 离开会议
     *
     * @param endMeeting true 代表结束会议
     */
    fun leaveMeeting(endMeeting: Boolean)

    /**
     * 设置业务方 org info
     * @param jsonParam org info 的JSON参数
     */
    fun setCustomOrgInfo(jsonParam: String)

    /**
     * 开启/关闭 业务方 org info 查询回调
     * @param enable true 开启回调，false 关闭回调
     */
    fun enableCustomOrgInfo(enable: Boolean)

    /**
     * 设置离开投屏时业务方页面导航的操作
     * @param actionType 操作类型
     *
     */
    fun setLeaveCastRoomActionType(actionType: Int)

    /**
     * 开启/关闭侧边字幕功能
     * @param open true 开始显示，false 停止显示。
     */
    fun switchCaption(open: Boolean, callback: MethodCallback)

    /**
     * 更新字幕的设置，用于修改字幕的样式和状态
     * @param jsonSetting 字幕设置的JSON参数
     */
    fun updateCaptionSettings(jsonSetting: String, callback: MethodCallback)
}
