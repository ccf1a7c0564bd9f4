/*
 * Passes page events from a WmWebView to the JsWebViewActivity given at construction. Progress,
 * titles and full-screen custom views go to the matching activity methods. File chooser requests
 * open a WebButtonActionSheet, and JavaScript alerts are logged before the default handling runs.
 */
package com.tencent.wemeet.components.webview.manager

import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.wemeet.components.webview.activity.JsWebViewActivity
import com.tencent.wemeet.components.webview.view.WebButtonActionSheet
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WmWebChromeClient
import com.tencent.wemeet.websdk.wmwebview.WmWebView

open class JsWebViewChromeClient(private val jsWebViewActivity: JsWebViewActivity, webView: WmWebView) : WmWebChromeClient(webView) {
    /**
     * Overload for the X5 JsResult type: it logs the alert text at error level and leaves the
     * dialog and result to the base client.
     */
    override fun onJsAlert(
        webview: WmWebView,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT){ "url:$url, message:$message" }
        return super.onJsAlert(webview, url, message, result)
    }

    /**
     * Same as above for the platform android.webkit.JsResult, so alerts are logged whichever
     * result type the engine reports.
     */
    override fun onJsAlert(
        webview: WmWebView,
        url: String?,
        message: String?,
        result: android.webkit.JsResult?
    ): Boolean {
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT){ "url:$url, message:$message" }
        return super.onJsAlert(webview, url, message, result)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
        webView: WmWebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        var fileType = "image/"
        if(fileChooserParams.acceptTypes.isNotEmpty()) {
            fileType =  fileChooserParams.acceptTypes[0]
        }
        val fileChooser = WebButtonActionSheet(jsWebViewActivity, filePathCallback, fileType)
        fileChooser.show()
        return true
    }

    /**
     * Does not call super, so progress reaches only the activity.
     */
    override fun onProgressChanged(view: WmWebView, newProgress: Int) {
        jsWebViewActivity.onProgressChanged(newProgress)
    }
    override fun onReceivedTitle(view: WmWebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A title that is only the page URL is shown as empty
        if (title != null && !title.startsWith("https://") && !title.startsWith("http://")) {
            jsWebViewActivity.onReceivedTitle(title)
        } else {
            // Reached for a null title as well as for one that starts with a URL scheme.
            jsWebViewActivity.onReceivedTitle("")
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        jsWebViewActivity.onHideCustomView()
    }
    /**
     * Super runs first, then the activity gets the same view and callback.
     */
    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        jsWebViewActivity.onShowCustomView(view, callback)
    }

    companion object
}
