/*
 * Initialises the host's local cookie manager at most once: it logs the inited flag, returns if
 * the flag is set, and sets it before calling init, so an init that throws is not retried.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * [CookieManagerHost.init] 的实现
 */
internal class CookieManagerHostInitAction constructor(private val host: CookieManagerHost) :
    () -> Unit {
    override fun invoke() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "inited = ${host.inited}", null, "unknown_file", "unknown_method", 0)
        if (host.inited) return
        host.inited = true
        host.localCookieManager.init()
    }
}
