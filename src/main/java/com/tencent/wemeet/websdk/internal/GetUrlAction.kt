/*
 * Passes a Bundle fixed at construction to each WebKitCallback it is invoked with. The companion
 * is a separate function that reads a session's current URL.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle

internal class GetUrlAction(
    private val bundle: Bundle
) : (WebKitCallback) -> Unit {
    private fun getUrl(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = getUrl(cb)

    /**
     * When invoked with a session, the companion returns getUrl() from that session's
     * tmWebViewRemote as a String.
     */
    companion object : (TmWebViewSession) -> String {
        override fun invoke(session: TmWebViewSession): String {
            return evaluateUrl(session)
        }

        fun evaluateUrl(session: TmWebViewSession): String {
            return session.tmWebViewRemote.getUrl()
        }
    }
}
