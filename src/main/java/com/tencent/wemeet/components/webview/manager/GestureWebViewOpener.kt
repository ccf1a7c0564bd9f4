package com.tencent.wemeet.components.webview.manager

import android.content.Context
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.sdk.base.router.BrowserNavigator

/**
 * Routes openUrl requests to GestureUIWebViewActivity; forceExternal hands the URL to an outside
 * app instead.
 */
object GestureWebViewOpener : BrowserNavigator {
    override fun openUrl(context: Context, url: String, newTask: Boolean, source: String, forceExternal: Boolean) {
        GestureUIWebViewActivity.open(context, url, inApp = !forceExternal, newTask = newTask)
    }
}
