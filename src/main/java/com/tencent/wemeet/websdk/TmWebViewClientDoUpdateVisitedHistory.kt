/*
 * A callable that sends the url, with null as empty, and the reload flag to
 * host.bridge.doUpdateVisitedHistory as a Variant map.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.sdk.appcommon.Variant

internal class TmWebViewClientDoUpdateVisitedHistory(
    private val url: String?,
    private val isReload: Boolean,
    private val host: WebViewHost,
) : () -> Unit {
    override fun invoke() {
        Variant.ofMap(
            "url" to (url ?: ""),
            "is_reload" to isReload,
        ).also {
            host.bridge
                .doUpdateVisitedHistory(it.variant)
        }
    }
}
