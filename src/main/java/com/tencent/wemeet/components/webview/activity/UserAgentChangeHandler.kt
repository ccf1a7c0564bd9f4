/*
 * Reacts to user agent changes from the remote view model. It pushes the new value into the web
 * view and reloads the current page.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class UserAgentChangeHandler(private val webViewActivity: UIWebViewActivity) :
    RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "userAgent changed: $value", null, "unknown_file", "unknown_method", 0)
        // This step is skipped silently when there is no container or web view.
        this@UserAgentChangeHandler.webViewActivity.getWebViewContainer()?.webView?.setNewUserAgent(value)
        // The page is reloaded only when loadingUrl is non-empty, but loading is set to true in
        // either case.
        this@UserAgentChangeHandler.webViewActivity.loadingUrl?.takeIf { it.isNotEmpty() }?.also {
            this@UserAgentChangeHandler.webViewActivity.reloadPage()
        }
        this@UserAgentChangeHandler.webViewActivity.loading = true
    }
}
