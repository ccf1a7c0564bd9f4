/*
 * Handles IPC auth requests. Each request wraps the caller's AuthCallback in a new WxAuthCallback,
 * adds it to the "WX" processor, then calls onResult(null) on that processor. The wrapper is added
 * first, so it is already listening when the processor is driven.
 */
package com.tencent.wemeet.sdk.auth.impl.wechat

import com.tencent.wemeet.sdk.auth.LoginProcessorRegistry
import com.tencent.wemeet.sdk.auth.ipc.AuthCallback
import com.tencent.wemeet.sdk.auth.ipc.AuthManager

class WxLoginBinder internal constructor() : AuthManager.AuthServiceStub() {
    override fun requestAuth(callback: AuthCallback) {
        val wxLogin = WxAuthCallback(callback)
        LoginProcessorRegistry.getProcessor("WX").addCallback(wxLogin)
        LoginProcessorRegistry.getProcessor("WX").onResult(null)
    }
}
