/*
 * Web view client that filters page-finished callbacks by load progress and decides SSL errors by
 * build channel.
 */
package com.tencent.wemeet.components.webcore.client

import android.net.http.SslError
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.websdk.WebViewHost
import com.tencent.wemeet.websdk.wmwebview.SslErrorHandlerWrapper
import com.tencent.wemeet.websdk.wmwebview.WmWebView

internal open class BrowserWebViewClient(view: WmWebView) : WebViewHost(view) {

    /**
     * 加载进度达到 80 才回调 onPageFinished
     */
    override fun onPageFinished(view: WmWebView?, url: String) {
        // Calls with progress below 80, or with a null view, are dropped rather than deferred.
        if (view != null && view.getProgress() >= 80) {
            super.onPageFinished(view, url)
        }
    }

    override fun handleSslError(view: WmWebView?, sslErrorHandler: SslErrorHandlerWrapper?, sslError: SslError?): Boolean {
        // Outside release builds the SSL error is proceeded past and true is returned. In release
        // builds false is returned and the handler is left untouched.
        if (!BuildChannelChecks.isReleaseBuild()) {
            sslErrorHandler?.proceed()
            return true
        }
        return false
    }

    companion object
}
