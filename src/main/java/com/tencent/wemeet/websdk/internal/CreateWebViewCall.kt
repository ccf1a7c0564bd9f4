/*
 * Stores an id; invoking it with a session calls that session's show with the id.
 */
package com.tencent.wemeet.websdk.internal

class CreateWebViewCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.show(id)
    }
}
