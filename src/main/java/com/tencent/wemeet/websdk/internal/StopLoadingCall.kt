/*
 * Stores an id; invoking it with a session calls that session's reload with the id.
 */
package com.tencent.wemeet.websdk.internal

class StopLoadingCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.reload(id)
    }
}
