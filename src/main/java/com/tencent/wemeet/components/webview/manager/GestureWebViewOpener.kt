package com.tencent.wemeet.components.webview.manager

import android.content.Context
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.sdk.base.router.BrowserNavigator

/**
 * Routes openWebView requests to GestureUIWebViewActivity, passing every argument through
 * unchanged.
 */
object GestureWebViewOpener : BrowserNavigator {
    override fun openWebView(context: Context, url: String, showBack: Boolean, webViewTitle: String, showClose: Boolean) {
        GestureUIWebViewActivity.start(context, url, showBack, webViewTitle, showClose)
    }
}
