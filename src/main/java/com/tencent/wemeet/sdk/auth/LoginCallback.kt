/*
 * Receives a login attempt's start, progress, error, cancel and success; only onSuccess has a
 * default, which does nothing.
 */
package com.tencent.wemeet.sdk.auth

import com.tencent.wemeet.sdk.auth.params.AuthParam

interface LoginCallback<AuthParamsType : AuthParam> {
    fun onStart()

    fun onProgress(current: Int, total: Int)

    fun onError(code: Int, msg: String)

    fun onCancel()

    fun onSuccess(param: AuthParamsType?) {
        // do nothing
    }

}
