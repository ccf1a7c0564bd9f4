package com.tencent.wemeet.tmsdk.callback

/**
 * The abstract methods must be implemented; the open ones default to doing nothing, so override
 * only the events you need.
 */
abstract class InMeetingCallback {

    companion object {
        /**
         * Kept as an ordinary val, not const, so Java callers read it through the companion
         * getter.
         */
        val ACTION_TYPE_DEFAULT: Int = -1
    }


    /**
     * 会中邀请成员
     * @param inviteInfo 邀请详情
     * @param retInfo 返回信息
     *
     */
    abstract fun onInviteMeeting(inviteInfo: String, retInfo: String)

    /**
     * 会议信息
     *
     * @param meetingInfo 会议信息
     * @param retInfo 返回信息
     *
     */
    abstract fun onShowMeetingInfo(meetingInfo: String, retInfo: String)

    /**
     * 离开会议
     *
     * @param type 离开类型
     * @param code 错误码
     * @param msg 错误码描述
     * @param meetingCode 会议号
     *
     */
    abstract fun onLeaveMeeting(type: Int, code: Int, msg: String, meetingCode: String)

    /**
     * 切换PIP请求结果
     *
     * @param code 错误码
     * @param msg 错误码描述
     *
     */
    abstract fun onSwitchPiPResult(code: Int, msg: String)

    /**
     * 操作结果回调
     *
     * @param actionType 操作类型
     * @param code 错误码
     * @param msg 错误码描述
     *
     */
    open fun onActionResult(actionType: Int, code: Int, msg: String) {}

    /**
     * 查询自定义组织信息
     * @param jsonData 查询结果JSON
     **/
    open fun onQueryCustomOrgInfo(jsonData: String) {}

    /**
     * 会议画中画模式变更
     *
     * @param data 模式数据
     *
     */
    open fun onPipModeChanged(data: String) {}

    /**
     * jsonInfo carries the caption settings as JSON, the same kind of data passed to
     * updateCaptionSettings.
     */
    open fun onCaptionSettingChanged(jsonInfo: String) {}

    /**
     * Fires when captions are switched on or off, whether or not the change came from
     * switchCaption.
     */
    open fun onCaptionSwitchChanged(isOpen: Boolean) {}

    /**
     * 上报添加成员回调
     *
     * @param jsonParam 成员信息JSON
     *
     */
    open fun onInviteUsers(jsonParam: String) {}
}
