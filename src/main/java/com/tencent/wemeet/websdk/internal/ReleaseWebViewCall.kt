/*
 * Stores an id; invoking it with a session calls that session's hide with the id.
 */
package com.tencent.wemeet.websdk.internal

class ReleaseWebViewCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.hide(id)
    }
}
