/*
 * Tracks page loads for the same activity: it logs each URL the WebView is about to load, shows
 * the progress bar when a page starts and hides it when the page finishes, and remembers the URL
 * of the last started page. A request for that same URL is loaded explicitly through the binding's
 * webView instead of being handled by default.
 */
package com.tencent.wemeet.sdk.view

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class  PrivacyWebViewClient(private val activity: OnlyPrivacyBrowserActivity) : WebViewClient() {

    /**
     * Written in onPageStarted and compared in shouldOverrideUrlLoading; it starts empty.
     */
    private var lastUrl: String? = ""

    /**
     * This legacy overload only logs and defers to the default handling.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, url, null, "unknown_file", "unknown_method", 0)
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, request?.url.toString(), null, "unknown_file", "unknown_method", 0)
        // When the request repeats the current page's URL, the page is reloaded through loadUrl
        // and true reports that it was handled. Otherwise super decides.
        if(lastUrl == request?.url.toString()) {
            activity.binding.webView.loadUrl(request?.url.toString())
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Shown at every page start and hidden again in onPageFinished or at 80% progress in
        // PrivacyChromeClient.
        activity.binding.pbWebProgress.visibility = View.VISIBLE
        lastUrl = url
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        activity.binding.pbWebProgress.visibility = View.GONE
        super.onPageFinished(view, url)
    }
}
