/*
 * A () -> Unit that asks the session's remote to register a download listener.
 */
package com.tencent.wemeet.websdk.internal

internal class RegisterDownloadListenerAction(private val session: TmWebViewSession) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.registerDownloadListener()
    }
}
