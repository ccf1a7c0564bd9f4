/*
 * A () -> Unit that asks the session's remote to clear form data.
 */
package com.tencent.wemeet.websdk.internal

internal class ClearFormDataAction(private val session: TmWebViewSession): () -> Unit{
    override fun invoke() {
        session.tmWebViewRemote.clearFormData()
    }
}
