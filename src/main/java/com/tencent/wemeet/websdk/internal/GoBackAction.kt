/*
 * A () -> Unit that asks the session's remote to navigate back.
 */
package com.tencent.wemeet.websdk.internal

internal class GoBackAction(private val session: TmWebViewSession) : () -> Unit {
    override fun invoke() {
        session.tmWebViewRemote.goBack()
    }
}
