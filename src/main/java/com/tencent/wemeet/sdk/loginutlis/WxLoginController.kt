/*
 * Runs a WeChat login by binding to the app's own WxLoginService and handing a result map to the
 * action lambda. startLogin checks the WX processor and the context, then binds. When the service
 * connects, the stub is stored and auth is requested with the callback. Each final callback
 * unbinds first and then delivers a map: code 0 with auth_code on success, 1 on an error or a
 * missing code, 2 on cancel. startLogin itself delivers 3 or 1 when it cannot bind.
 */
package com.tencent.wemeet.sdk.loginutlis

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.tencent.wemeet.sdk.auth.LoginProcessorRegistry
import com.tencent.wemeet.sdk.auth.impl.wechat.WxLoginService
import com.tencent.wemeet.sdk.auth.ipc.AuthCallback
import com.tencent.wemeet.sdk.auth.ipc.AuthManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference

class WxLoginController(ctx: Context, private val action: (Map<String, Any?>) -> Unit) {
    private var authService: AuthManager? = null

    /**
     * The context is held weakly so this controller does not keep it alive. Every use has to
     * handle it being gone.
     */
    private val mContext = WeakReference(ctx)
    /**
     * The connection and the auth callback keep a back reference to this controller so they can
     * reach its private state.
     */
    private val connection = WxLoginConnection(this)
    private val authCallback = WxLoginAuthCallback(this)

    private fun startWxAuth() {
        // If the service has disconnected in the meantime, nothing is requested and no result is
        // delivered.
        authService?.requestAuth(authCallback)
    }

    private fun unbindWxService() {
        val ctx = mContext.get() ?: run {
            LogTag.DEFAULT.i("Context is null, Skip unbindWxService!")
            return
        }
        // This is the same connection object that startLogin passed to bindService.
        ctx.unbindService(connection)
    }

    private fun deliverResultMap(map: Map<String, Any?>) {
        action(map)
    }

    private class WxLoginConnection(private val owner: WxLoginController) : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder) {
            LogTag.DEFAULT.i("onServiceConnected")
            owner.authService = AuthManager.AuthServiceStub.asInterface(service)
            owner.startWxAuth()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            LogTag.DEFAULT.i("onServiceDisconnected")
            // Only the stub is dropped here; no result is delivered.
            owner.authService = null
        }
    }

    private class WxLoginAuthCallback(private val owner: WxLoginController) : AuthCallback.Stub() {
        override fun onAuthStart() {
            LogTag.DEFAULT.i("onAuthStart.")
        }

        override fun onAuthSuccess(code: String?) {
            owner.unbindWxService()
            // A success with a null or empty code reports code 1, the same as an error.
            if (code.isNullOrEmpty()) {
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "onAuthSuccess, but no code.", null, "unknown_file", "unknown_method", 0)
                owner.deliverResultMap(
                    mapOf(
                        "code" to 1
                    )
                )
            } else {
                LogTag.DEFAULT.i("onAuthSuccess.")
                owner.deliverResultMap(
                    mapOf(
                        "code" to 0,
                        "auth_code" to code
                    )
                )
            }
        }

        override fun onAuthCancel() {
            owner.unbindWxService()
            LogTag.DEFAULT.i("onAuthCancel.")
            owner.deliverResultMap(
                mapOf(
                    "code" to 2
                )
            )
        }

        override fun onAuthError(code: Int, errMsg: String?) {
            owner.unbindWxService()
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "onAuthError code=$code msg=$errMsg", null, "unknown_file", "unknown_method", 0)
            owner.deliverResultMap(
                mapOf(
                    "code" to 1
                )
            )
        }

        fun onAuthTimeout() {
            LogTag.DEFAULT.i("onAuthTimeout")
        }
    }

    fun startLogin() {
        // The processor check runs before the context check, so an unavailable processor reports 3
        // even when the context is gone.
        if (!LoginProcessorRegistry.getProcessor("WX").isAvailable()) {
            LogTag.DEFAULT.i("WX processor is not available")
            deliverResultMap(
                mapOf(
                    "code" to 3
                )
            )
            return
        }
        val ctx = mContext.get() ?: run {
            LogTag.DEFAULT.i("Context is null, Skip startLogin!")
            deliverResultMap(
                mapOf(
                    "code" to 1
                )
            )
            return
        }
        val intent = Intent(ctx, WxLoginService::class.java)
        // Limiting the intent to this app's package keeps the bind inside the app.
        intent.setPackage(ctx.packageName)
        ctx.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }
}
