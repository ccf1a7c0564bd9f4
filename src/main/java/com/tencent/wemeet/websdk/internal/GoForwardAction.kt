/*
 * A () -> Unit that asks the session's remote to navigate forward.
 */
package com.tencent.wemeet.websdk.internal

internal class GoForwardAction(private val session: TmWebViewSession) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.goForward()
    }
}
