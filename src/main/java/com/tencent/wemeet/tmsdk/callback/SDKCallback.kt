package com.tencent.wemeet.tmsdk.callback

/**
 * Passed to initialize; every SDK-wide result comes through here, and all methods except
 * onAddUsersResult are abstract.
 */
abstract class SDKCallback {


    /**
     * sdk初始化回调
     *
     * @param code
     * @param msg
     *
     */
    abstract fun onSDKInitializeResult(code: Int, msg: String)

    /**
     * sdk反初始化结果回调
     *
     * @param code
     * @param msg
     *
     */
    abstract fun onSDKUninitialize(code: Int, msg: String)

    /**
     * 重置sdk和application状态回调
     *
     * @param code
     * @param msg
     *
     */
    abstract fun onResetSDKState(code: Int, msg: String)

    /**
     * Handle Schema结果
     *
     * @param code - 错误码
     * @param msg - 错误信息
     *
     */
    abstract fun onHandleSchemaResult(code: Int, msg: String)

    /**
     * 解析会议信息url的结果
     *
     * @param code - 错误码
     * @param meetingInfo - 会议信息
     *
     */
    abstract fun onParseMeetingInfoUrl(code: Int, meetingInfo: String)

    /**
     * sdk错误信息
     *
     * @param code - 错误码
     * @param msg - 错误信息
     *
     */
    abstract fun onSDKError(code: Int, msg: String)


    /**
     * handleWemeetAction
     *
     * @param actionType - 动作类型
     * @param param - 相关json数据
     *
     */
    abstract fun onHandleWemeetAction(actionType: Int, param: String)

    /**
     * 设置代理回调
     */
    abstract fun onSetProxyResult(code: Int, msg: String)


    /**
     * 添加使用者结果
     *
     * @param userType 用户类型
     * @param code 错误码
     * @param msg 错误信息
     *
     **/
    open fun onAddUsersResult(userType: Int, code: Int, msg: String) {
        // default do nothing
    }

    /**
     * 显示日志的回调方法
     * @param code 成功或失败状态，0 - 成功
     * @param msg 如果失败，则有失败信息
     **/
    abstract fun onShowLogsResult(code: Int, msg: String)
}
