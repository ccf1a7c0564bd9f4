/*
 * Re-applies stored cookies for a URL when a cookie-change prop arrives, but only if that URL is
 * the page the activity is loading.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.components.webview.WebViewCookieManager
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CookieChangeHandler(private val activity: UIWebViewActivity) :
    RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, Any?>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update cookie changed: $value", null, "unknown_file", "unknown_method", 0)
        // toString on a missing url entry gives the text "null", so only the match against
        // loadingUrl below screens that case out.
        val urlInner = value["url"].toString()
        // Changes for any other URL are logged and dropped.
        if (urlInner == activity.loadingUrl && urlInner.isNotEmpty()) {
            WebViewCookieManager.setCookieByUrl(urlInner)
        }
    }

}
