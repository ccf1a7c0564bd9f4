/*
 * Mirrors page state into the hosting OnlyPrivacyBrowserActivity's binding: the page title goes to
 * the header unless a custom title is set, load progress goes to the progress bar, and console
 * messages go to the app log. Each callback still calls super.
 */
package com.tencent.wemeet.sdk.view

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class PrivacyChromeClient(
    private val customTitle: String?,
    private val activity: OnlyPrivacyBrowserActivity) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        // A null or empty customTitle lets the page title replace the header text; a non-empty one
        // keeps the header as set.
        if(customTitle.isNullOrEmpty()) {
            activity.binding.headerView.setMiddleText(title)
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        activity.binding.pbWebProgress.setProgress(newProgress)
        // The bar is hidden once progress reaches 80 rather than 100. PrivacyWebViewClient shows
        // it again at each page start.
        if(newProgress >= 80) {
            activity.binding.pbWebProgress.visibility = View.GONE
        }
        super.onProgressChanged(view, newProgress)
    }

    /**
     * Page console messages are written to the log at LEVEL_INFO; super's return value decides
     * whether the WebView still handles them.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // A null message still logs, with each field rendered as "null" by the string template.
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            " ${consoleMessage?.message()}, ${consoleMessage?.lineNumber()},  ${consoleMessage?.messageLevel()}, ${consoleMessage?.sourceId()}",
            null, "unknown_file", "unknown_method", 0
        )
        return super.onConsoleMessage(consoleMessage)
    }
}
