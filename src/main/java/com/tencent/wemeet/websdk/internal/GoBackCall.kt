/*
 * Stores an id; invoking it with a session calls that session's clearHistory with the id.
 */
package com.tencent.wemeet.websdk.internal

class GoBackCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.clearHistory(id)
    }
}
