/*
 * Holds MeetingSDK's integer result codes: 0 is success and every failure is negative. Most fall
 * in the -1001 to -1020 run, while the TMSDK async timeout is -1, the privacy-permission code is
 * -1054 and the duplicated-call code is -3002.
 */
package com.tencent.wemeet.tmsdk

/**
 * MeetingSDK错误码
 */
object TMErrorCode {

    //成功
    const val SUCCESS = 0

    //拉取config失败
    const val SERVER_CONFIG_FAIL = -1001

    //授权码无效
    const val INVALID_AUTH_CODE = -1002

    //退出登录时，用户正在会议中
    const val LOGOUT_IN_MEETING = -1003

    //登录被中止
    const val LOGIN_ABORTED = -1004

    const val UNKNOWN = -1005

    //用户未被授权
    const val USER_NOT_AUTHORIZED = -1006

    //用户已经在会议中
    const val USER_IN_MEETING = -1007

    //无效的参数
    const val INVALID_PARAM = -1008

    //无效的会议号
    const val INVALID_MEETING_CODE = -1009

    //无效的昵称
    const val INVALID_NICKNAME = -1010

    //多次init
    const val DUPLICATE_INIT_CALL = -1011

    //账号已登录
    const val ACCOUNT_ALREADY_LOGIN = -1012

    //SDK未初始化
    const val SDK_NOT_INITIALIZED = -1013

    //等待同步返回超时
    const val SYNC_CALL_TIMEOUT = -1014

    //正在登录中
    const val IS_IN_LOGINING = -1017

    //TMSDK 内部异步超时
    const val ASYNC_TIMEOUT = -1

    //子进程挂了
    const val CHILD_PROCESS_DIE = -1020

    // 隐私权限未赋予
    const val kTMSDKErrorPrivacyPermissionNotGranted = -1054

    /**
     * A separate value from DUPLICATE_INIT_CALL (-1011), so one equality check cannot match both.
     */
    const val kTMSDKErrorDuplicatedCall = -3002
}
