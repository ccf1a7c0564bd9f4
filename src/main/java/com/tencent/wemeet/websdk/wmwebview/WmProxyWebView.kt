/*
 * Makes the WebView use the system engine whenever the web proxy is enabled, by answering
 * shouldUseSystemWebView from WebViewConfig.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.content.Context
import android.util.AttributeSet

/**
 * 用于代理场景的 WmWebView
 */
open class WmProxyWebView constructor(context: Context, attributeSet: AttributeSet? = null) :
    WmWebView(context, attributeSet) {

    override fun shouldUseSystemWebView(): Boolean {
        return WebViewConfig.isWebProxyEnabled()
    }
}
