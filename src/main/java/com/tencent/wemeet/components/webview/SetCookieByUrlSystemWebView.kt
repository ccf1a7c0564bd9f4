/*
 * Fetches a URL's cookie map (call 2) and an expiry (call 16) from service client 10 and passes
 * them, with forceUpdate, to WebViewCookieManager.setCookies. Without a client, it logs an error
 * and calls ProcessKiller.killSelf.
 */
package com.tencent.wemeet.components.webview

import android.webkit.CookieManager
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal suspend fun setCookieByUrlSystemWebView(url: String, forceUpdate: Boolean) {
    val cookieService = WebClient.getServiceClient(10)
    CookieManager.getInstance().getCookie(url)

    if (cookieService != null) {
        // Both calls are made before the map is checked, so call 16 runs even when call 2 gives
        // nothing usable.
        val cookies =
            cookieService.callSync(2, url) as? Map<*, *>
        val expiredTime =
            cookieService.callSync(16, null) as? Long

        if (cookies != null) {
            WebViewCookieManager.setCookies(
                url,
                cookies,
                forceUpdate,
                expiredTime
            )
        }
    } else {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "remote broken, no cookie", null, "unknown_file", "unknown_method", 0)
        ProcessKiller.killSelf()
    }
}
