/*
 * Reads a flag through call 11 on service client 10 and returns it as a Boolean.
 */
package com.tencent.wemeet.components.webview

import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal suspend fun queryClearCookieFlag(): Boolean {
    val serviceClient = WebClient.getServiceClient(10)
    return if (serviceClient != null) {
        // A reply that is null or not a Boolean counts as false.
        serviceClient.callSync(11, null) as? Boolean ?: false
    } else {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "remote broken, no cookie", null, "unknown_file", "unknown_method", 0)
        ProcessKiller.killSelf()
        // This is the same false that an unreadable reply gives.
        false
    }
}
