/*
 * Routes account callbacks to the registered authentication callback. Login, logout and URL-jump
 * results are passed on with a null message turned into an empty string. An auth-state change
 * updates the shared authorized flag in TMState and calls no callback. When no callback is set,
 * these results are dropped without error. Logout reads a "type" value from the result bundle and
 * falls back to 1 when either the bundle or the key is missing.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.callback.AuthenticationCallback
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.TMState
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

internal class AccountMessageHandler : MessageHandler() {
    var authenticationCallback: AuthenticationCallback? = null

    override fun handleMessage(
        action: Const.Callback,
        errorCode: Int,
        msg: String?,
        result: Bundle?
    ) {
        LogUtils.debug { "account message action:${action} errorCode:${errorCode} msg:${msg} result:${result}" }
        when (action) {
            Const.Callback.LOGIN_RESULT -> {
                LogUtils.debug { "login result: ${authenticationCallback != null}" }
                authenticationCallback?.onLogin(errorCode, msg ?: "")
            }

            Const.Callback.LOGOUT_RESULT -> {
                val type = result?.getInt("type", 1)
                    ?: 1
                authenticationCallback?.onLogout(type, errorCode, msg ?: "")
            }

            Const.Callback.AUTH_STATE_CHANGED -> {
                // A null result leaves the authorized state unchanged. A bundle without
                // "is_logged_in" sets it to false.
                if (result != null) {
                    TMState.setAuthorized(result.getBoolean("is_logged_in", false))
                }
            }

            Const.Callback.JUMP_URL_WITH_LOGIN_STATUS -> {
                authenticationCallback?.onJumpUrlWithLoginStatus(errorCode, msg ?: "")
            }

            else -> {}
        }
    }
}
