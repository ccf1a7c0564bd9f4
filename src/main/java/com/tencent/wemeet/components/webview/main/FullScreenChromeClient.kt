/*
 * Chrome client for a WmWebView that logs JS alerts and page-load progress. It passes console
 * messages, progress, titles and custom-view show and hide events to an optional
 * WebViewChromeListener. It answers file-chooser requests with an action sheet. The listener may
 * be null and can be replaced at any time through setListener, and each forward is skipped while
 * it is null. The hosting activity must be a BaseActivity, because the file chooser casts it to
 * one.
 */
package com.tencent.wemeet.components.webview.main

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WmWebChromeClient
import com.tencent.wemeet.websdk.wmwebview.WmWebView

open class FullScreenChromeClient(
    private val activity: Activity,
    webView: WmWebView,
    private var listener: WebViewChromeListener? = null
) : WmWebChromeClient(webView) {

    companion object {}

    /**
     * There are two onJsAlert overloads, one taking the X5 JsResult and one taking
     * android.webkit.JsResult. Both only log the URL and message, then leave the dialog handling
     * to super.
     */
    override fun onJsAlert(
        webview: WmWebView,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url:$url, message:$message", null, "unknown_file", "unknown_method", 0)
        return super.onJsAlert(webview, url, message, result)
    }

    override fun onJsAlert(
        webview: WmWebView,
        url: String?,
        message: String?,
        result: android.webkit.JsResult?
    ): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url:$url, message:$message", null, "unknown_file", "unknown_method", 0)
        return super.onJsAlert(webview, url, message, result)
    }


    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        listener?.onConsoleMessage(consoleMessage)
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
        webView: WmWebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ):
        Boolean {
        val acceptTypes =
            if (fileChooserParams.acceptTypes.isNotEmpty()) fileChooserParams.acceptTypes[0] else "image/"
        ActionSheetState(activity as BaseActivity, filePathCallback, acceptTypes).show()
        // Returning true takes over the request, and the action sheet now holds filePathCallback
        // to deliver the chosen files.
        return true
    }

    /**
     * Unlike the other overrides here, this one does not call super.
     */
    override fun onProgressChanged(view: WmWebView, newProgress: Int) {
        listener?.onProgressChanged(newProgress)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "progress = $newProgress ", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * 接受网页标题，避免设置顶部标题为url
     */
    override fun onReceivedTitle(view: WmWebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (title != null && (title.startsWith("https://") || title.startsWith("http://"))) {
            listener?.onReceivedTitle("")
        } else {
            listener?.onReceivedTitle(title ?: "")
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        listener?.onHideCustomView()
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        listener?.onShowCustomView(view, callback)
    }

    fun setListener(listener: WebViewChromeListener?){
        this.listener = listener
    }

}
