/*
 * Hands a Bundle fixed at construction to each WebKitCallback it is invoked with. The companion is
 * a separate function that answers back-navigation for a session.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle

internal class CanGoBackAction(
    private val bundle: Bundle
) : (WebKitCallback) -> Unit {
    private fun canGoBack(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = canGoBack(cb)

    /**
     * When invoked with a session, the companion returns canGoBack() from that session's
     * tmWebViewRemote.
     */
    companion object : (TmWebViewSession) -> Boolean {
        override fun invoke(session: TmWebViewSession): Boolean {
            return evaluateCanGoBack(session)
        }

        fun evaluateCanGoBack(session: TmWebViewSession): Boolean {
            return session.tmWebViewRemote.canGoBack()
        }
    }
}
