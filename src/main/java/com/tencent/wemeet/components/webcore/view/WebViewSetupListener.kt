package com.tencent.wemeet.components.webcore.view

import com.tencent.wemeet.components.webcore.client.BrowserChromeClient
import com.tencent.wemeet.components.webcore.client.BrowserWebViewClient
import com.tencent.wemeet.websdk.WebViewConfigurator
import com.tencent.wemeet.websdk.wmwebview.WmWebView

class WebViewSetupListener internal constructor(private val browserView: CommonBrowserView) : WebViewConfigurator {

    override fun configure(webview: WmWebView) {
        // Both clients are installed on browserView's own webView, while the configured webview
        // instance is passed to them.
        browserView.binding.webView.setWebViewClient(BrowserWebViewClient(webview))
        browserView.binding.webView.setWebChromeClient(BrowserChromeClient(browserView, webview))
    }

}
