/*
 * Passes a Bundle fixed at construction to each WebKitCallback it is invoked with. The companion
 * is a separate function that answers forward-navigation for a session.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle

internal class CanGoForwardAction(
    private val bundle: Bundle
) : (WebKitCallback) -> Unit {
    private fun canGoForward(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = canGoForward(cb)

    /**
     * When invoked with a session, the companion returns canGoForward() from that session's
     * tmWebViewRemote unchanged.
     */
    companion object : (TmWebViewSession) -> Boolean {
        override fun invoke(session: TmWebViewSession): Boolean {
            return evaluateCanGoForward(session)
        }

        fun evaluateCanGoForward(session: TmWebViewSession): Boolean {
            return session.tmWebViewRemote.canGoForward()
        }
    }
}
