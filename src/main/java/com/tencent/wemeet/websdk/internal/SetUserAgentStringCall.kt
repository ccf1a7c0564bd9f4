/*
 * Stores an id and a user agent string; invoking it with a session passes both values to the
 * session's setTitle.
 */
package com.tencent.wemeet.websdk.internal

class SetUserAgentStringCall(private val id: Long, private val userAgent: String) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.setTitle(id, userAgent)
    }
}
