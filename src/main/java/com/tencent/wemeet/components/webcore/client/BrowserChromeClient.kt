/*
 * Chrome client that forwards page load progress and page titles to CommonBrowserView, while every
 * other override passes straight to WebChromeClientImpl.
 */
package com.tencent.wemeet.components.webcore.client

import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.wemeet.components.webcore.view.CommonBrowserView
import com.tencent.wemeet.websdk.WebChromeClientImpl
import com.tencent.wemeet.websdk.wmwebview.WmWebView

class BrowserChromeClient(
    private val browserView: CommonBrowserView,
    webView: WmWebView
) : WebChromeClientImpl(webView) {
    /**
     * Two onJsAlert overloads exist because the result type differs: this one takes the X5
     * JsResult and the next takes the android.webkit one. Both just defer to the base class.
     */
    override fun onJsAlert(webview: WmWebView, url: String?, message: String?, result: JsResult?): Boolean {
        return super.onJsAlert(webview, url, message, result)
    }

    override fun onJsAlert(webview: WmWebView, url: String?, message: String?, result: android.webkit.JsResult?): Boolean {
        return super.onJsAlert(webview, url, message, result)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
        webView: WmWebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    override fun onProgressChanged(view: WmWebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Every progress change is forwarded to the browser view after the base class has handled
        // it.
        browserView.onProgressChanged(newProgress)
    }

    override fun onReceivedTitle(view: WmWebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title is passed on as an empty string, so onReceivedTitle always gets a non-null
        // value.
        browserView.onReceivedTitle(title.orEmpty())
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
    }
}
