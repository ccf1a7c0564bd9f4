/*
 * Holds one application-wide WebViewContainer built ahead of use and supplies the map of preload
 * URLs.
 */
package com.tencent.wemeet.components.webview.preload

import android.util.ArrayMap
import com.tencent.wemeet.components.webview.view.WebViewContainer
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag

object PreloadWebViewManager {
    /**
     * Replaces any existing container. On failure the previous value stays and the error is only
     * logged.
     */
    fun preInflateBrowserView() {
        try {
            webViewContainer = WebViewContainer(
                AppGlobals.application
            )
        } catch (e: Exception) {
            LogTag.DEFAULT.d { "preInflaterBrowserView error, $e" }
        }
    }

    var webViewContainer: WebViewContainer? = null

    /**
     * A new map is built on every read, so changes made by callers are not kept.
     */
    val preloadUrls: ArrayMap<String, String>
        get() {
            return ArrayMap<String, String>().also {
                it["common_preload_url"] =
                    "https://meeting.example/opmsg-center"
            }
        }
}
