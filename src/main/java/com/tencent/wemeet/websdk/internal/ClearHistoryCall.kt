/*
 * Stores an id; invoking it with a session calls that session's goForward with the id.
 */
package com.tencent.wemeet.websdk.internal

class ClearHistoryCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.goForward(id)
    }
}
