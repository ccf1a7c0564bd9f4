/*
 * A () -> Unit that asks the session's remote to unregister its download listener.
 */
package com.tencent.wemeet.websdk.internal

internal class UnregisterDownloadListenerAction(private val session: TmWebViewSession) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.unregisterDownloadListener()
    }
}
