/*
 * Process-wide holder of ToID callback lists and bridge to native auth calls. Login callbacks are
 * kept at most once each, while status callbacks are appended on every call. login checks the
 * param before passing its auth code to native code.
 */
package com.tencent.wemeet.sdk.auth.toid

import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.auth.params.AuthParam
import java.util.concurrent.CopyOnWriteArrayList

/**
 * ToID 授权登录入口类
 */
internal object ToidPlugin {

    private var callbacks = CopyOnWriteArrayList<ToidCallback>()

    private var statusCallbacks = CopyOnWriteArrayList<ToidStatusCallback>()


    fun addCallback(callback: ToidCallback) {
        callbacks.addIfAbsent(callback)
    }

    fun addStatusCallback(callback: ToidStatusCallback) {
        // No duplicate check here: registering the same object twice stores it twice.
        statusCallbacks.add(callback)
    }

    fun autoAuth() {
        nativeAutoAuth()
    }

    /**
     * A param that is not an AuthCallbackResult throws UnsupportedOperationException. One whose
     * authCode is empty throws IllegalArgumentException. Only a param that passes both checks
     * reaches nativeAuth.
     */
    fun login(param: AuthParam) {
        if (param !is AuthCallbackResult) {
            throw UnsupportedOperationException("unsupported login method: ${param.method}")
        }
        if (param.authCode.isEmpty()) {
            throw IllegalArgumentException("invalid authCode = ${param.authCode}")
        }
        nativeAuth(param.authCode)
    }

    /**
     * These are JNI methods, resolved from a native library that must be loaded before they are
     * called.
     */
    private external fun nativeAutoAuth()

    private external fun nativeLogout()

    private external fun nativeAuth(authCode: String)
}
