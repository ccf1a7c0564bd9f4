/*
 * A () -> Unit that asks the session's remote to reload the page.
 */
package com.tencent.wemeet.websdk.internal

internal class ReloadAction(private val session: TmWebViewSession) : () -> Unit {

    override fun invoke() {
        session.tmWebViewRemote.reload()
    }
}
