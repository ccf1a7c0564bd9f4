/*
 * Sends a private-meeting share to WeChat and reports early failures to the optional launch
 * callback. Code 3 means WeChat is not installed, and code 4 means onMakeRequest returned no
 * request. On success, it registers a WechatPreloadCallback that wraps the launch callback and
 * then sends the request, so the final result arrives later through that callback.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal suspend fun WechatPrivateMeetingSharingBase.sendPrivateMeeting(mLaunchCallback: ((Int, String) -> Unit)?) {
    if (!isWeChatInstalled()) {
        mLaunchCallback?.invoke(3, "app not installed")
        return
    }
    LoggerHolder.log(
        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wxAppSupportAPI:" + PushMsgManager.getWxApi().wxAppSupportAPI,
        null, "unknown_file", "unknown_method", 0
    )
    LoggerHolder.log(
        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "SUPPORTED_SEND_MINIPROGRAM_SECRET_MESSAGE:654315776",
        null, "unknown_file", "unknown_method", 0
    )

    val req = onMakeRequest()
    if (req == null) {
        mLaunchCallback?.invoke(
            4, "cloud record share error, WechatSdk not support"
        )
        return
    }

    // Register the result callback before the request is sent
    PushMsgManager.addRespCallback(WechatPreloadCallback(mLaunchCallback))
    PushMsgManager.getWxApi().sendReq(req)
}
