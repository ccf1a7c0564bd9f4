/*
 * Stores an id; invoking it with a session calls that session's stop with the id.
 */
package com.tencent.wemeet.websdk.internal

class ClearViewCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.stop(id)
    }
}
