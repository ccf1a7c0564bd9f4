/*
 * Holds a user-agent string and passes it to the remote when invoked, leaving session.userAgent
 * unchanged.
 */
package com.tencent.wemeet.websdk.internal

internal class SetUserAgentStringAction(private val session: TmWebViewSession, private val userAgent: String): () -> Unit{
    override fun invoke() {
        session.tmWebViewRemote.setUserAgentString(userAgent)
    }
}
