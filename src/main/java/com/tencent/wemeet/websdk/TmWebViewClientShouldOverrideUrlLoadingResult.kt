/*
 * Asks host.bridge whether a url load should be overridden, sending the url (null as empty), the
 * redirect flag and the main-frame flag. It returns the bridge's Boolean unchanged to whoever
 * calls invoke.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.sdk.appcommon.Variant

internal class TmWebViewClientShouldOverrideUrlLoadingResult(
    private val url: String?,
    private val isRedirect: Boolean,
    private val isMainFrame: Boolean,
    private val host: WebViewHost,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return Variant.ofMap(
            "url" to (url ?: ""),
            "is_redirect" to isRedirect,
            "is_main_frame" to isMainFrame,
        ).let {
            host.bridge
                .shouldOverrideUrlLoading(it.variant)
        }
    }
}
