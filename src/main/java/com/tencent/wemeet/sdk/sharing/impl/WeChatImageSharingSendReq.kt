/*
 * Sends a prepared WeChatImageShare request through the WeChat API held by PushMsgManager.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.wemeet.sdk.base.PushMsgManager

internal fun WeChatImageShare.sendWeChatImageReq(req: SendMessageToWX.Req) {
    PushMsgManager.getWxApi().sendReq(req)
}
