/*
 * Starts a coroutine in scope that drains the detector's channel through recordAll, then records
 * the start time on the main thread. After that it sends a MemMessage(true) into the channel every
 * 600000 ms, endlessly, so it ends only when cancelled.
 */
package com.tencent.wemeet.components.webview

import com.tencent.wemeet.components.webview.WebviewOOMDetector.channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun startLoop(scope: CoroutineScope) {
    // 等待队列，分析
    scope.launch {
        recordAll()
    }

    withContext(Dispatchers.Main) {
        logStart()
    }

    // 10分钟检测一次
    delay(600000)
    while (true) {
        channel.send(MemMessage(true))
        delay(600000)
    }
}
