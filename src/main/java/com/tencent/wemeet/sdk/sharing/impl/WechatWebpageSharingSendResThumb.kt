/*
 * Passes a prepared WechatWebpageSharing request straight to PushMsgManager's WeChat API.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.wemeet.sdk.base.PushMsgManager

internal fun WechatWebpageSharing.sendResThumbReq(req: SendMessageToWX.Req) {
    PushMsgManager.getWxApi().sendReq(req)
}
