/*
 * Fetches cookies for a cookies key through call 0 on service client 10 and writes each one into
 * the X5 CookieManager from com.tencent.smtt.sdk. A reply that is not a map ends the call without
 * doing anything. A missing client leads to an error log and ProcessKiller.killSelf.
 */
package com.tencent.wemeet.components.webview

import com.tencent.smtt.sdk.CookieManager
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal suspend fun setCookieByCookiesKeyX5(cookiesKey: String) {
    val cookieService = WebClient.getServiceClient(10)
    val cookieManager = CookieManager.getInstance()

    if (cookieService != null) {
        val result = cookieService.callSync(
            0,
            mapOf("cookies_key" to cookiesKey)
        ) as? Map<*, *> ?: return

        (result["cookies_list"] as? List<*>)?.forEach { cookieInfo ->
            // a malformed entry stops the whole update
            val info = cookieInfo as? Map<*, *> ?: return
            // Every field must be present with exactly this type; a null or, for example, an Int
            // expires throws rather than skipping the entry.
            val name = info["name"] as String
            val value = info["value"] as String
            val domain = info["domain"] as String
            val path = info["path"] as String
            val expiredTime = info["expires"] as Long
            val scheme = info["scheme"] as String
            val setVal = "$name=$value;Path=$path;Max-Age=$expiredTime;Domain=$domain"
            cookieManager.setCookie(scheme + domain, setVal)

            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "setCookie success, domain: $domain, name: $name", null, "unknown_file", "unknown_method", 0)
        }
    } else {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "remote broken, no cookie", null, "unknown_file", "unknown_method", 0)
        ProcessKiller.killSelf()
    }
}
