/*
 * Wraps a WeChat webpage object in a media message and copies the title, description and thumbnail
 * bitmap from params. When params is null, the title and description stay null.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

internal fun WechatPrivateMeetingSharingWebPage.buildWebpageMessage(webpage: WXWebpageObject) =
    WXMediaMessage(webpage).apply {
        title = params?.title // 标题
        description = params?.description // 描述
        setThumbImage(params?.bitmap) // 缩略图
    }
