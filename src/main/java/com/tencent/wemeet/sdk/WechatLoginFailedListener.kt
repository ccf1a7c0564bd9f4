package com.tencent.wemeet.sdk

/**
 * Passes the WeChat login failure code to AppInitializer unchanged.
 */
internal object WechatLoginFailedListener : (Int) -> Unit {
    override fun invoke(code: Int) = with(AppInitializer) { onWechatLoginFailed(code) }
}
