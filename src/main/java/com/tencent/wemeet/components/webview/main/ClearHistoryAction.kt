package com.tencent.wemeet.components.webview.main

internal class ClearHistoryAction(private val container: WebViewMainCommonContainer) : () -> Unit {
    override fun invoke() {
        // Does nothing if the container no longer has a web view.
        container.webView?.clearHistory()
    }
}
