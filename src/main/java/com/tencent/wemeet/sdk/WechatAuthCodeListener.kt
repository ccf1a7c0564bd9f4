package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult

/**
 * Forwards only the auth code from the WeChat auth result.
 */
internal object WechatAuthCodeListener : (AuthCallbackResult) -> Unit {
    override fun invoke(authCallbackResult: AuthCallbackResult) = with(AppInitializer) {
        onWechatAuthCode(authCallbackResult.authCode)
    }
}
