/*
 * Sends the url to host.bridge.onPageFinished in a Variant map, passing a null url through without
 * replacing it.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.sdk.appcommon.Variant

internal class TmWebViewClientOnPageFinished(private val url: String?, private val host: WebViewHost) :
    () -> Unit {
    override fun invoke() {
        Variant.ofMap(
            "url" to url,
        ).also {
            host.bridge.onPageFinished(it.variant)
        }
    }
}
