package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.wemeet.sdk.base.WechatOpenApiManager

/**
 * Sends through the shared WeChat API; no result callback is registered here.
 */
internal fun WeChatImageSharing.sendWeChatImageReq(req: SendMessageToWX.Req) {
    WechatOpenApiManager.getApi().sendReq(req)
}
