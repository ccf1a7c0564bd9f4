/*
 * Each call creates a new WebViewSharingController bound to the given activity.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.components.webview.view.WebViewSharingController

class WebSharingToolKitFactory(private val activity: UIWebViewActivity) {
    fun createToolKit() = WebViewSharingController(activity)
}
