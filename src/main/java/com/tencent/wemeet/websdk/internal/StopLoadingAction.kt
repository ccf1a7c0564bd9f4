/*
 * A () -> Unit that asks the session's remote to stop loading.
 */
package com.tencent.wemeet.websdk.internal

internal class StopLoadingAction(private val session: TmWebViewSession) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.stopLoading()
    }
}
