package com.tencent.wemeet.components.webview

internal suspend fun recordAll() {
    for (i in channel) {
        startLoopMessage1(i)
    }
}
