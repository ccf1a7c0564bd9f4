/*
 * Web view configurer that installs the browser's web view client and chrome client, both built
 * around the passed webview, on the browser view's embedded web view.
 */
package com.tencent.wemeet.components.webcore.view

import com.tencent.wemeet.components.webcore.client.BrowserChromeClient
import com.tencent.wemeet.components.webcore.client.BrowserWebViewClient
import com.tencent.wemeet.websdk.WebViewConfigurer
import com.tencent.wemeet.websdk.wmwebview.WmWebView

class WebViewSetupListener internal constructor(private val browserView: CommonBrowserView) : WebViewConfigurer {

    override fun configure(webview: WmWebView) {
        // If the embedded webView is null, neither client is set.
        browserView.binding.tmWebView.webView?.setWebViewClient(BrowserWebViewClient(webview))
        browserView.binding.tmWebView.webView?.setWebChromeClient(BrowserChromeClient(browserView, webview))
    }

}
