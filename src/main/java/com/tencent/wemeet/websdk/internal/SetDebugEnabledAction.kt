/*
 * Captures the enabled flag and passes it to the remote's setDebugEnabled when invoked.
 */
package com.tencent.wemeet.websdk.internal

internal class SetDebugEnabledAction(private val session: TmWebViewSession, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.setDebugEnabled(enabled)
    }
}
