/*
 * Captures the enabled flag and passes it to the remote's setAppCacheEnabled when invoked.
 */
package com.tencent.wemeet.websdk.internal

internal class SetAppCacheEnabledAction(private val session: TmWebViewSession, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.setAppCacheEnabled(enabled)
    }
}
