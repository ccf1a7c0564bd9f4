/*
 * A () -> Unit that asks the session's remote to release its web view.
 */
package com.tencent.wemeet.websdk.internal

internal class ReleaseWebViewAction(private val session: TmWebViewSession): () -> Unit{

    override fun invoke() {
        session.tmWebViewRemote.releaseWebView()
    }
}
