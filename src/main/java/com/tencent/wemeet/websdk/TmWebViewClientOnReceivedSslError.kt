/*
 * Reports an SSL error to host.bridge with the view's current url, the error's primary code and
 * the certificate's text form. A null view, error or certificate falls back to an empty string or
 * code 0.
 */
package com.tencent.wemeet.websdk

import android.net.http.SslError
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.websdk.wmwebview.WmWebView

internal class TmWebViewClientOnReceivedSslError(
    private val view: WmWebView?,
    private val error: SslError?,
    private val host: WebViewHost,
) : () -> Unit {
    override fun invoke() {
        Variant.ofMap(
            "url" to (view?.getUrl() ?: ""),
            "error" to Variant.ofMap(
                "err_code" to (error?.primaryError ?: 0),
                "err_msg" to (error?.certificate?.toString() ?: ""),
            )
        ).also {
            host.bridge.onReceivedSslError(it.variant)
        }
    }
}
