/*
 * Exposes account operations by sending login, logout and URL requests as actions of the account
 * service type, through the base proxy's async and sync invocation. Login state is read locally
 * from TMState rather than over IPC. Account events come back through an AccountMessageHandler,
 * which is registered with SDKMessageCenter when the proxy is constructed. setCallback and
 * removeCallback only swap the callback that this handler holds.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.api.AccountServiceCommon
import com.tencent.wemeet.tmsdk.callback.AuthenticationCallback
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcErrorMapper
import com.tencent.wemeet.tmsdk.ipc.ServiceProxyBase
import com.tencent.wemeet.tmsdk.ipc.SyncCallException
import com.tencent.wemeet.tmsdk.messagecenter.AccountMessageHandler
import com.tencent.wemeet.tmsdk.messagecenter.SDKMessageCenter
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.TMState
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

/**
 * AccountServiceCommon 实现代理
 */
open class AccountServiceCommonProxy : ServiceProxyBase(Const.ServiceType.TYPE_ACCOUNT), AccountServiceCommon {

    /**
     * Each proxy instance has its own handler, and that handler holds the current
     * AuthenticationCallback, which may be null.
     */
    private val callbackHandler = AccountMessageHandler()

    init {
        // Runs in init, so the handler is registered before any login action can be sent from this
        // instance.
        SDKMessageCenter.registerHandler(Const.ServiceType.TYPE_ACCOUNT, callbackHandler)
    }

    override fun login(ssoUrl: String) {
        // The timestamp is recorded under "login_start" before the async login request is sent.
        SdkStatsReporter.recordTime("login_start", System.currentTimeMillis())
        invokeAsync(Const.Action.LOGIN, ssoUrl)
    }

    override fun logout() {
        invokeAsync(Const.Action.LOGOUT)
    }

    override fun isLoggedIn(): Boolean {
        // Reads TMState directly, without an IPC call.
        return TMState.isAuthorized()
    }

    override fun setCallback(callback: AuthenticationCallback) {
        LogUtils.info { "set AuthenticationCallback: $callback" }
        callbackHandler.authenticationCallback = callback
    }

    override fun removeCallback() {
        LogUtils.info { "remove AuthenticationCallback" }
        callbackHandler.authenticationCallback = null
    }

    override fun jumpUrlWithLoginStatus(targetUrl: String) {
        invokeAsync(Const.Action.JUMP_URL_WITH_LOGIN_STATUS, targetUrl)
    }

    override fun getUrlWithLoginStatus(targetUrl: String): String {
        return try {
            // A null result becomes an empty string, and a SyncCallException is turned into a
            // string by IpcErrorMapper, so callers always get a string back instead of an
            // exception.
            invokeSync(Const.Action.GET_URL_WITH_LOGIN_STATUS, targetUrl) as String? ?: ""
        } catch (e: SyncCallException) {
            IpcErrorMapper.mapError(e)
        }
    }

}
