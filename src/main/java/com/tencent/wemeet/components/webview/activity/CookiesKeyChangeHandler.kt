/*
 * Applies cookies picked out by a key whenever the cookies_key prop changes, logging each update.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.components.webview.WebViewCookieManager
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CookiesKeyChangeHandler :
    RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, Any?>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update cookie key: $value", null, "unknown_file", "unknown_method", 0)
        // A missing or null cookies_key becomes the string "null" through toString, and that
        // string passes the non-empty check.
        val cookieKey = value["cookies_key"].toString()
        if (cookieKey.isNotEmpty()) {
            WebViewCookieManager.setCookieByCookiesKey(cookieKey)
        }
    }
}
