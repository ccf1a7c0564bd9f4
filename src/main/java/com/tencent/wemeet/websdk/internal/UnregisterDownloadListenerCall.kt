/*
 * Stores an id; invoking it with a session calls that session's release with the id.
 */
package com.tencent.wemeet.websdk.internal

class UnregisterDownloadListenerCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.release(id)
    }
}
