/*
 * Stores an id; invoking it with a session calls that session's goBack with the id.
 */
package com.tencent.wemeet.websdk.internal

class ClearFormDataCall(private val id: Long) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.goBack(id)
    }
}
