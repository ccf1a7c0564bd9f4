/*
 * Base class for one sign-in method. Subclasses report whether the method is available, start
 * login from an activity, and call the protected notify methods, which pass each event to every
 * registered LoginCallback. On success an EventLoginSuc is also posted on the default EventBus
 * after the callbacks have run.
 */
package com.tencent.wemeet.sdk.auth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.auth.params.AuthParam
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArraySet

abstract class LoginProcessor<AuthParamsType : AuthParam> {
    /**
     * Copy-on-write set: a callback added twice is stored once, and callbacks may add or remove
     * themselves during a notify loop without breaking the iteration.
     */
    private val callbacks = CopyOnWriteArraySet<LoginCallback<AuthParamsType>>()

    abstract fun isAvailable(): Boolean

    abstract fun canLogin(context: Context): Boolean

    abstract fun login(context: Activity, bundle: Bundle?): Int

    protected fun notifyCancelled() {
        callbacks.forEach { it.onCancel() }
    }

    protected fun notifySuccess(authParams: AuthParamsType) {
        callbacks.forEach { it.onSuccess(authParams) }
        EventBus.getDefault().post(EventLoginSuc(authParams))
    }

    protected fun notifyStarted() {
        callbacks.forEach { it.onStart() }
    }

    protected fun notifyError(code: Int, msg: String) {
        callbacks.forEach { it.onError(code, msg) }
    }

    protected fun notifyProgress(current: Int, total: Int){
        callbacks.forEach { it.onProgress(current, total) }
    }

    fun addCallback(callback: LoginCallback<AuthParamsType>) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: LoginCallback<AuthParamsType>): Boolean {
        return callbacks.remove(callback)
    }

    fun clearCallbacks() {
        callbacks.clear()
    }

    /**
     * Subclasses that accept a result bundle must override this, because the base version always
     * throws.
     */
    open fun onResult(bundle: Bundle?): Int {
        throw UnsupportedOperationException()
    }

    companion object
}
