/*
 * Captures the enabled flag and passes it to the remote's setJavaScriptEnabled when invoked.
 */
package com.tencent.wemeet.websdk.internal

internal class SetJavaScriptEnabledAction (private val session: TmWebViewSession, private val enabled: Boolean): () -> Unit{
    override fun invoke() {
        session.tmWebViewRemote.setJavaScriptEnabled(enabled)
    }
}
