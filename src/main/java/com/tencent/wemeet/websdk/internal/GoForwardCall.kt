/*
 * Stores an id; invoking it with a session calls that session's clearCache with the id.
 */
package com.tencent.wemeet.websdk.internal

class GoForwardCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.clearCache(id)
    }
}
