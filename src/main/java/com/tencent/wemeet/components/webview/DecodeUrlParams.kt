package com.tencent.wemeet.components.webview

import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

// Asks the remote cookie service to decode the given url params; null when it is unreachable.
internal suspend fun decodeUrlParams(arg: String): Map<*, *>? {
    val serviceClient = WebClient.getServiceClient(10)
    return if (serviceClient != null) {
        // A reply that is not a map also yields null.
        serviceClient.callSync(15, arg) as? Map<*, *>
    } else {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "remote broken, no cookie", null, "unknown_file", "unknown_method", 0)
        // Logged first, then the whole process is killed.
        ProcessKiller.killSelf()
        null
    }
}
