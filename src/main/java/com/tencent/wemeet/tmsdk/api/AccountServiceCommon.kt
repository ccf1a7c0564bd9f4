/*
 * Declares the account operations an embedding app calls on the SDK: login, logout, login-state
 * queries and URLs that carry login state. Login and jump results arrive through the callback set
 * by setCallback.
 */
package com.tencent.wemeet.tmsdk.api

import com.tencent.wemeet.tmsdk.callback.AuthenticationCallback

interface AccountServiceCommon {
    /**
     * 实现登录流程.
     * 结果见回调[AuthenticationCallback.onLogin]
     *
     */
    fun login(ssoUrl: String)

    fun logout()

    /**
     * 传入需要跳转的url, sdk会做登录状态校验,如果已经登录就直接跳转, 如果未登录则先进行登录,登录成功再跳转指定的url,
     * 跳转结果见回调[AuthenticationCallback.onJumpUrlWithLoginStatus]
     */
    fun jumpUrlWithLoginStatus(targetUrl: String)

    /**
     * 能够获取当前登录状态.
     *
     */
    fun isLoggedIn(): Boolean

    /**
     * 传入需要跳转的url, 返回带登录态的url
     *
     * @param targetUrl 目标跳转链接
     */
    fun getUrlWithLoginStatus(targetUrl: String): String

    fun setCallback(callback: AuthenticationCallback)

    fun removeCallback()
}
