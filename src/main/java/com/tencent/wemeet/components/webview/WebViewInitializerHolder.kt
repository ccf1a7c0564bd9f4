package com.tencent.wemeet.components.webview

/**
 * 持有当前使用的 WebView 初始化策略，默认为 Noop 实现。
 */
object WebViewInitializerHolder {
    /**
     * A val, so the no-op initializer is fixed and cannot be replaced at runtime.
     */
    val initializer: WebViewInitializer = NoopWebViewInitializer
}
