/*
 * Sends every JavaScript console message from the wrapped web view to the default info log, with
 * its level, source and line.
 */
package com.tencent.wemeet.components.webview.preload

import android.webkit.ConsoleMessage
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.websdk.wmwebview.WmWebChromeClient
import com.tencent.wemeet.websdk.wmwebview.WmWebView

class ConsoleLogChromeClient(
        webView: WmWebView,
) : WmWebChromeClient(webView) {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        LogTag.DEFAULT.i("${consoleMessage.messageLevel()} ${consoleMessage.sourceId()}:${consoleMessage.lineNumber()} ${consoleMessage.message()}")
        // The base result is returned, so this class does not decide whether the message counts as
        // handled.
        return super.onConsoleMessage(consoleMessage)
    }
}
