/*
 * Counts a page error on the preload client, then reloads the web view; the count rises even when
 * the web view is null.
 */
package com.tencent.wemeet.components.webview.preload

import android.app.Application
import com.tencent.wemeet.websdk.wmwebview.WmWebView

internal class ReloadWebViewAction(
    private val client: PreloadWebViewClient,
    private val webView: WmWebView?
): (Application) -> Unit {
    override fun invoke(app: Application) = reloadWebView(app)

    private fun reloadWebView(app: Application) {
        client.currentWebPageErrorCount++
        webView?.reload()
    }
}
