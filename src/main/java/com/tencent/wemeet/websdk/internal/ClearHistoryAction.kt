/*
 * A () -> Unit that asks the session's remote to clear its history.
 */
package com.tencent.wemeet.websdk.internal

internal class ClearHistoryAction(private val session: TmWebViewSession) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.clearHistory()
    }
}
