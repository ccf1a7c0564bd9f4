/*
 * Holds a URL and passes it to the remote's loadUrl only when invoked.
 */
package com.tencent.wemeet.websdk.internal

internal class LoadUrlAction(private val session: TmWebViewSession, private val url: String) : () -> Unit {

    override fun invoke() {
        session.tmWebViewRemote.loadUrl(url)
    }
}
