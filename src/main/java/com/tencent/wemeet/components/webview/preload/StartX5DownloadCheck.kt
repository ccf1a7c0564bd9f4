/*
 * Asks service client 12 synchronously whether an x5 download may start. It starts TbsDownloader
 * only on an explicit true answer and pauses the initializer's download on false.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.wemeet.components.webview.WebViewInitializerHolder
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal fun startX5DownloadCheck() {
    val serverClient = WebClient.getServiceClient(12)
    // Without the service client the process kills itself instead of carrying on.
    if (serverClient == null) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no web service", null, "unknown_file", "unknown_method", 0)
        ProcessKiller.killSelf()
        return
    }
    val shouldDownload = serverClient.callSync(3, null) as Boolean?
    LoggerHolder.log(
        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "webservice shouldDownload = $shouldDownload", null,
        "unknown_file", "unknown_method", 0
    )
    // A null answer returns without pausing or starting anything, unlike false.
    if (shouldDownload == null) return
    if (!shouldDownload) {
        WebViewInitializerHolder.initializer.pauseDownload()
        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "not support download now so return!", null,
            "unknown_file", "unknown_method", 0
        )
        return
    }
    TbsDownloader.startDownload(AppGlobals.application)
}
