/*
 * Creates the remote web view, then caches its user agent on the session and wakes any
 * getUserAgentStringCoroutine waiters.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class CreateWebViewAction(private val session: TmWebViewSession) : () -> Unit{

    override fun invoke() {
        // isLoaded stays true only while createWebView runs, so waiters keep looping during
        // creation.
        session.isLoaded = true
        session.tmWebViewRemote.createWebView()
        session.isLoaded = false
        session.userAgent = session.tmWebViewRemote.getUserAgentString()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createWebView, userAgent = ${session.userAgent}", null, "unknown_file", "unknown_method", 0)

        // Completing after userAgent is assigned means woken waiters see the filled value.
        session.userAgentDeferred.complete(Unit)
    }
}
