/*
 * Hands each message taken from the detector's channel to handleMessage, one at a time, suspending
 * between messages until the channel is closed.
 */
package com.tencent.wemeet.components.webview

import com.tencent.wemeet.components.webview.WebviewOOMDetector.channel
import com.tencent.wemeet.components.webview.WebviewOOMDetector.handleMessage

internal suspend fun recordAll() {
    for (memMessage in channel) {
        handleMessage(memMessage)
    }
}
