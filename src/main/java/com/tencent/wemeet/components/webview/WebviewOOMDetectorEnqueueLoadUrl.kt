package com.tencent.wemeet.components.webview

import com.tencent.wemeet.components.webview.WebviewOOMDetector.channel

/**
 * @param url 地址
 */
internal suspend fun enqueueLoadUrl(url: String) {
    // 放到队列里去
    channel.send(MemMessage(false, url))
}
