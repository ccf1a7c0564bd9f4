package com.tencent.wemeet.tmsdk.callback

/**
 * onRingInvitationEvent and onShowAddressBook take nullable arguments, so overrides must handle
 * null.
 */
abstract class PreMeetingCallback {
    companion object {
        val ACTION_TYPE_DEFAULT: Int = -1
    }

    /**
     * 呼入邀请事件
     * @param ringState 呼入状态
     * @param ringInfo 呼入信息
     *
     */
    open fun onRingInvitationEvent(ringState: Int?, ringInfo: String?) {}

    /**
     * Reports the outcome of joining a meeting, with meetingCode identifying which meeting.
     */
    abstract fun onJoinMeeting(resultCode: Int, msg: String, meetingCode: String)

    /**
     * Reports the outcome of showScreenCastView.
     */
    abstract fun onShowScreenCastResult(code: Int, msg: String)

    /**
     * 联系人回调
     *
     * @param userType 用户类型
     * @param jsonData 联系人详情
     *
     */
    open fun onShowAddressBook(userType: Int?, jsonData: String?) {}

    /**
     * 操作结果回调
     *
     * @param actionType 操作类型
     * @param code 错误码
     * @param msg 错误信息
     *
     */
    abstract fun onActionResult(actionType: Int, code: Int, msg: String)

}
