/*
 * Reports navigation state rather than a decision. It sends the url plus the webView's back and
 * forward availability, read when invoke runs, to host.bridge.onNavigateStateChanged.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.sdk.appcommon.Variant

internal class TmWebViewClientShouldOverrideUrlLoading(
    private val url: String?,
    private val host: WebViewHost,
) : () -> Unit {
    override fun invoke() {
        Variant.ofMap(
            "url" to (url ?: ""),
            "can_go_back" to host.webView.canGoBack(),
            "can_go_forward" to host.webView.canGoForward(),
        ).also {
            host.bridge
                .onNavigateStateChanged(it.variant)
        }
    }
}
