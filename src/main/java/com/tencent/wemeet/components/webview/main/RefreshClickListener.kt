package com.tencent.wemeet.components.webview.main

import android.view.View

/**
 * Click handler that ignores the clicked view and always asks the container to reload its web
 * view.
 */
internal class RefreshClickListener(private val container: WebViewMainCommonContainer) : (View) -> Unit {
    override fun invoke(it: View) {
        container.refreshWebView()
    }
}
