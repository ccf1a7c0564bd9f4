/*
 * Passes a Bundle fixed at construction to each WebKitCallback it is invoked with. The companion
 * is a separate function that reads the load progress of a session.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle

internal class GetProgressAction(
    private val bundle: Bundle
) : (WebKitCallback) -> Unit {
    private fun getProgress(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = getProgress(cb)

    /**
     * When invoked with a session, the companion returns getProgress() from that session's
     * tmWebViewRemote as an Int.
     */
    companion object : (TmWebViewSession) -> Int {
        override fun invoke(session: TmWebViewSession): Int = evaluateProgress(session)
        fun evaluateProgress(session: TmWebViewSession): Int {
            return session.tmWebViewRemote.getProgress()
        }
    }
}
