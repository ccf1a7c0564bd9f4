/*
 * A single hook that receives the WmWebView so that its settings can be applied.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.websdk.wmwebview.WmWebView

/**
 * WebView配置器
 * 通过配置器来灵活配置内部WebView的各种属性
 */
interface WebViewConfigurer {
    fun configure(webView: WmWebView)
}
