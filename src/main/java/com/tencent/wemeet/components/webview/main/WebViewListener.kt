/*
 * Callback contract for WmWebView page loads: start, finish and resource errors, plus a hook for
 * URL overrides.
 */
package com.tencent.wemeet.components.webview.main

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView

interface WebViewListener {

    fun onPageFinished(view: WmWebView?, url: String)

    fun onPageStarted(view: WmWebView?, url: String?, favicon: Bitmap?)

    fun onReceivedError(view: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo)

    /**
     * Returning false by default lets the WebView load the URL itself. An implementation returns
     * true to take over that navigation.
     */
    fun shouldOverrideUrlLoading(view: WmWebView, url: String): Boolean {
        return false
    }
}
