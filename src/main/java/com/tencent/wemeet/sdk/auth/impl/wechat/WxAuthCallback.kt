/*
 * Turns login events from the processor registered as "WX" into calls on an IPC AuthCallback,
 * forwarding start, cancel, error and success. On error and on success it also removes itself from
 * that processor, so each instance serves one request. Cancel does not remove it. Success hands
 * the caller only an auth code string.
 */
package com.tencent.wemeet.sdk.auth.impl.wechat

import com.tencent.wemeet.sdk.auth.LoginCallback
import com.tencent.wemeet.sdk.auth.LoginProcessor
import com.tencent.wemeet.sdk.auth.LoginProcessorRegistry
import com.tencent.wemeet.sdk.auth.ipc.AuthCallback
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.util.log.LogTag

class WxAuthCallback(private val callback: AuthCallback) : LoginCallback<AuthParam> {

    /**
     * Looked up once, when the object is built; removeCallback later runs on this same processor.
     */
    private val session: LoginProcessor<AuthParam> = LoginProcessorRegistry.getProcessor("WX")

    override fun onCancel() {
        callback.onAuthCancel()
    }

    /**
     * The callback stays registered at start, so this instance still gets the success or error
     * that follows, and removes itself there.
     */
    override fun onStart() {
        callback.onAuthStart()
    }

    override fun onError(code: Int, detail: String) {
        callback.onAuthError(code, detail)
        session.removeCallback(this)
    }

    override fun onSuccess(authParam: AuthParam?) {
        super.onSuccess(authParam)
        // If the param is null or is not an AuthCallbackResult, the caller gets an empty code
        // rather than an error.
        val authCode = (authParam as? AuthCallbackResult)?.authCode ?: ""
        callback.onAuthSuccess(authCode)
        session.removeCallback(this)
    }

    /**
     * Progress is not passed on to the IPC callback.
     */
    override fun onProgress(progress: Int, total: Int) {
        // 进度回调不输出日志
        LogTag.DEFAULT
    }

}
