/*
 * Stores an id; invoking it with a session calls that session's destroy with the id.
 */
package com.tencent.wemeet.websdk.internal

class RegisterDownloadListenerCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.destroy(id)
    }
}
