/*
 * Stores an id; invoking it with a session calls that session's close with the id.
 */
package com.tencent.wemeet.websdk.internal

class ReloadCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.close(id)
    }
}
