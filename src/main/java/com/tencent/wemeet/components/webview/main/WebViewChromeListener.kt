/*
 * Declares the callbacks a web view chrome client forwards to its owner: title updates, console
 * messages, showing and hiding a custom view, and load progress.
 */
package com.tencent.wemeet.components.webview.main

import android.view.View
import android.webkit.ConsoleMessage

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient

/**
 * webview的回调接口
 */
interface WebViewChromeListener {
    /**
     * 网页标题更新回调
     * @param title 标题字符串
     */
    fun onReceivedTitle(title: String)

    fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean

    fun onHideCustomView()

    fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?)

    fun onProgressChanged(newProgress: Int)
}
