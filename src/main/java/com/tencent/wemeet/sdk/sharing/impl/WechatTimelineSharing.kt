/*
 * Reuses the whole webpage sharing flow, thumbnail loading included, and only retargets the
 * request to the WeChat timeline scene.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.wemeet.sdk.sharing.ShareParam

/**
 * 分享到微信朋友圈
 *
 */
class WechatTimelineSharing(params: ShareParam) : WechatWebpageSharing(params) {

    override val scene: Int
        get() = SendMessageToWX.Req.WXSceneTimeline
}
