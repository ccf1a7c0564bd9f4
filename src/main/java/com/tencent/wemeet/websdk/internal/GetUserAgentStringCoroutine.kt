/*
 * Suspends until the session's user agent is non-empty or creation is no longer in progress, then
 * returns the stored value.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun getUserAgentStringCoroutine(session:TmWebViewSession): String{
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "getUserAgentString, begin, userAgent = ${session.userAgent}", null, "unknown_file", "unknown_method", 0)
    while (session.userAgent.isEmpty()) {
        // Each wait is capped at 2000 ms, and a timeout only leads to a recheck, not a failure.
        withTimeoutOrNull(2000){
            session.userAgentDeferred.await()
        }
        // only keep waiting while the web view is still being created
        if(!session.isLoaded){
            break
        }
    }
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "getUserAgentString, end, userAgent = ${session.userAgent}", null, "unknown_file", "unknown_method", 0)
    // This can be empty: if called before creation starts, isLoaded is false, so the loop exits
    // after one wait of up to 2000 ms.
    return session.userAgent
}
