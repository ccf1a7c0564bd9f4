/*
 * Sends call 12 with no argument to service client 10 and ignores its reply; if no client is
 * returned, it logs an error and calls ProcessKiller.killSelf instead.
 */
package com.tencent.wemeet.components.webview

import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal suspend fun execClearCookieFlag() {
    val serviceClient = WebClient.getServiceClient(10)
    if (serviceClient != null) {
        serviceClient.callSync(12, null)
    } else {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "remote broken, no cookie", null, "unknown_file", "unknown_method", 0)
        ProcessKiller.killSelf()
    }
}
