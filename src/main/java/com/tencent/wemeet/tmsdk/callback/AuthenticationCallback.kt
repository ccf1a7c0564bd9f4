package com.tencent.wemeet.tmsdk.callback

/**
 * Every method is abstract, so a subclass must handle login, logout and jump results even if it
 * ignores some of them.
 */
abstract class AuthenticationCallback {
    /**
     * 登录的回调函数
     *
     * @param code 登录结果状态码
     * @param msg 错误信息
     *
     */
    abstract fun onLogin(code: Int, msg: String)

    /**
     * 登出的回调函数
     *
     * @param type 登出类型
     * @param code 结果状态码
     * @param msg 错误信息
     *
     */
    abstract fun onLogout(type: Int, code: Int, msg: String)

    /**
     *
     * 带登录态跳转url的结果回调
     *
     * @param code 跳转结果状态码
     * @param msg 错误信息
     *
     */
    abstract fun onJumpUrlWithLoginStatus(code: Int, msg: String)
}
