/*
 * Holds three action-name constants and a check rejecting empty, whitespace-only and about:blank
 * URLs.
 */
package com.tencent.wemeet.components.webview

object WebUrlHelper {
    val loadUrl = "load_url"
    val reloadUrl = "reload_url"
    val overrideUrlLoading = "override_url_loading"

    fun isValidUrl(url: String): Boolean {
        return url.isNotEmpty() && !url.isBlank() && url != "about:blank"
    }
}
