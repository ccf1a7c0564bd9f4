package com.tencent.wemeet.sdk

/**
 * Forwards a WeChat login cancel to AppInitializer; carries no data.
 */
internal object WechatLoginCancelListener : () -> Unit {
    override fun invoke() = with(AppInitializer) { cancelWechatLogin() }
}
