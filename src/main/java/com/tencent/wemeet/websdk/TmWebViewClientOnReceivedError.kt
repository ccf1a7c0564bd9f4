/*
 * Reports a load error to host.bridge as a nested Variant map. The request part holds the url and
 * the main-frame flag, and the error part holds the code and description from
 * WebResourceErrorInfo. A null request url is sent as an empty string.
 */
package com.tencent.wemeet.websdk

import android.webkit.WebResourceRequest
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo

internal class TmWebViewClientOnReceivedError(
    private val request: WebResourceRequest,
    private val error: WebResourceErrorInfo,
    private val host: WebViewHost,
) : () -> Unit {
    override fun invoke() {
        Variant.ofMap(
            "request" to Variant.ofMap(
                "url" to (request.url?.toString() ?: ""),
                "is_main_frame" to request.isForMainFrame,
            ),
            "error" to Variant.ofMap(
                "err_code" to error.errorCode,
                "err_msg" to error.description,
            )
        ).also {
            host.bridge.onReceivedError(it.variant)
        }
    }
}
