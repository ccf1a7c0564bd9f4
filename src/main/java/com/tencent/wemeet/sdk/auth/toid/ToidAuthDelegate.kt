/*
 * A LoginProcessor that hands availability, login and onResult to an optional provider and listens
 * to that provider's events itself. When the provider succeeds, the delegate passes the param on
 * to ToidPlugin.login instead of reporting success. A null param becomes error -1. With a null
 * provider, isAvailable and canLogin return false, and login and onResult throw via !!, so a
 * provider is required before either is called.
 */
package com.tencent.wemeet.sdk.auth.toid

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.auth.LoginCallback
import com.tencent.wemeet.sdk.auth.LoginProcessor
import com.tencent.wemeet.sdk.auth.params.AuthParam

open class ToidAuthDelegate<T : AuthParam>(
    private val provider: LoginProcessor<T>?
) : LoginProcessor<T>(), LoginCallback<T>, ToidCallback,
    ToidStatusCallback {

    /**
     * Holds the last param passed to ToidPlugin.login.
     */
    private var authParams: AuthParam? = null

    init {
        // With a null provider, only the status callback is registered.
        provider?.addCallback(this)
        ToidPlugin.addStatusCallback(this)
    }

    override fun isAvailable(): Boolean = provider?.isAvailable() ?: false

    override fun canLogin(context: Context): Boolean = provider?.canLogin(context) ?: false

    /**
     * Registers with ToidPlugin; a repeated call adds nothing, as the list keeps each callback
     * once.
     */
    override fun onResult(bundle: Bundle?): Int {
        ToidPlugin.addCallback(this)
        return provider!!.onResult(bundle)
    }

    override fun login(activity: Activity, bundle: Bundle?): Int {
        ToidPlugin.addCallback(this)
        return provider!!.login(activity, bundle)
    }

    override fun onStart() {
        notifyStarted()
    }

    /**
     * A cancel from the provider is not passed on to this delegate's listeners.
     */
    override fun onCancel() {
    }

    override fun onError(code: Int, detail: String) {
        notifyError(code, detail)
    }

    override fun onSuccess(authParam: T?) {
        if (authParam == null) {
            notifyError(-1, "toid: missing auth params")
        } else {
            // This delegate's listeners receive a cancel rather than a success. The param then
            // goes to ToidPlugin.login, which throws unless it is an AuthCallbackResult with a
            // non-empty authCode.
            notifyCancelled()
            authParams = authParam
            ToidPlugin.login(authParam)
        }
    }

    override fun onProgress(progress: Int, total: Int) {
    }

    companion object

}
