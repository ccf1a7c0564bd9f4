/*
 * Binder stub that receives auth results over IPC. A successful auth code is forwarded to
 * PayWebViewActivity's PayWebViewPlugin as call 0, together with the app id held in AuthConstants.
 * Errors are only logged, and the start, cancel and progress callbacks do nothing.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.ipc.AuthCallback as IAuthCallback
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class AuthCallback(private val payActivity: PayWebViewActivity) :
    IAuthCallback.Stub() {
    override fun onAuthSuccess(code: String?) {
        // A null or empty code stops here with a warning, so the plugin is never called without a
        // code.
        if (code.isNullOrEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "onAuthSuccess, but no code.", null, "unknown_file", "unknown_method", 0)
            return
        }
        payActivity.callPlugin(
            "PayWebViewPlugin",
            0,
            mapOf(
                "auth_code" to code,
                "wechat_app_id" to AuthConstants.wechatAppId
            )
        )
    }

    override fun onAuthCancel() {
    }

    fun onAuthProgress() {
    }

    override fun onAuthError(code: Int, msg: String?) {
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "onAuthError code=$code msg=$msg", null, "unknown_file", "unknown_method", 0)
    }

    override fun onAuthStart() {
    }
}
