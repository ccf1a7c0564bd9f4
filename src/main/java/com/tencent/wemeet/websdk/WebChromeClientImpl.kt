/*
 * A chrome client over WmWebChromeClient that calls the superclass first for each callback.
 * Progress and title changes are then posted to the main thread as action objects that hold this
 * client. Console messages and file choosing only defer to the superclass.
 */
package com.tencent.wemeet.websdk

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.tencent.wemeet.websdk.internal.MainThreadDispatcher
import com.tencent.wemeet.websdk.internal.NativeWebViewHandler
import com.tencent.wemeet.websdk.wmwebview.WmWebChromeClient
import com.tencent.wemeet.websdk.wmwebview.WmWebView

open class WebChromeClientImpl(webView: WmWebView) : WmWebChromeClient(webView) {
    /**
     * lateinit, so any read before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var bridge: NativeWebViewHandler

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WmWebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The raw progress value is captured in the action when it is created, not read later.
        MainThreadDispatcher.runOnMainThread(OnProgressChangedAction(newProgress, this))
    }

    override fun onReceivedTitle(view: WmWebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title is captured as is; no empty-string fallback is applied here.
        MainThreadDispatcher.runOnMainThread(OnReceivedTitleAction(title, this))
    }

    override fun onShowFileChooser(
        webView: WmWebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean {
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }
}
