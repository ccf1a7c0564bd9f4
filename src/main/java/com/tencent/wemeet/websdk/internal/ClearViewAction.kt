/*
 * A () -> Unit that asks the session's remote to clear the view.
 */
package com.tencent.wemeet.websdk.internal

internal class ClearViewAction(private val session: TmWebViewSession): () ->  Unit{
    override fun invoke() {
        session.tmWebViewRemote.clearView()
    }
}
