/*
 * Extends the delegate client so that WebView traffic can go through the global proxy.
 * Construction reads the proxy config once and, if it is enabled, installs a proxy override
 * through androidx ProxyController. Later HTTP auth challenges from the proxy host are answered
 * with the stored credentials, and all other challenges go to the parent. Because the config is
 * captured at construction, this instance does not see later changes.
 */
package com.tencent.wemeet.websdk.wmwebview

import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import com.tencent.wemeet.sdk.proxy.ProxyConfig2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 代理模式下的 WebViewClient
 *
 */
open class ProxyWebViewClient(wmWebView: WmWebView) : WmWebViewClientDelegate(wmWebView) {

    private val proxyConfig = ProxyConfig2.getProxy()

    init {
        if (proxyConfig.enabled) {
            applyProxyOverride()
        }
    }

    private fun applyProxyOverride() {

        // When the WebView lacks proxy override support, no override is installed, but the auth
        // handling below still applies.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
            val proxyConfig =
                ProxyConfig.Builder()
                    .addProxyRule(
                        proxyConfig.scheme
                                + "://"
                                + proxyConfig.host
                                + ":"
                                + proxyConfig.port
                    )
                    .addDirect()
                    .build()

            ProxyController.getInstance()
                .setProxyOverride(proxyConfig, Companion::onProxySetComplete, Companion::onProxyChanged)
        }
    }

    companion object {
        /**
         * Serves as the executor passed to setProxyOverride: it logs, then runs the task at once
         * on the calling thread.
         */
        private fun onProxySetComplete(runnable: Runnable) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "webProxy 代理设置完成",
                null, "unknown_file", "unknown_method", 0
            )
            runnable.run()
        }

        private fun onProxyChanged() {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "webProxy 代理改变",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }


    override fun onReceivedHttpAuthRequest(
        webView: WmWebView,
        handler: HttpAuthHandlerWrapper,
        host: String,
        realm: String
    ) {
        // The host match ignores case, so a challenge from "PROXY.example" matches a configured
        // "proxy.example". Only a match sends the proxy credentials.
        if (proxyConfig.enabled && host.equals(proxyConfig.host, ignoreCase = true)) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "webProxy auth request",
                null, "unknown_file", "unknown_method", 0
            )
            handler.proceed(proxyConfig.userName, proxyConfig.password)
        } else {
            super.onReceivedHttpAuthRequest(webView, handler, host, realm)
        }
    }
}
