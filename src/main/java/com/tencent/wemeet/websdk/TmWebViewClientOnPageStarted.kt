/*
 * Reports a page start to host.bridge as a map holding the url, with null replaced by an empty
 * string.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.sdk.appcommon.Variant

internal class TmWebViewClientOnPageStarted(private val url: String?, private val host: WebViewHost) :
    () -> Unit {
    override fun invoke() {
        Variant.ofMap(
            "url" to (url ?: ""),
        ).also {
            host.bridge.onPageStarted(it.variant)
        }
    }
}
