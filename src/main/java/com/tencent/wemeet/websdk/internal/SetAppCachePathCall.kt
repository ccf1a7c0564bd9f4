/*
 * Stores an id and a path; invoking it with a session calls that session's setOrigin with both
 * values.
 */
package com.tencent.wemeet.websdk.internal

class SetAppCachePathCall(private val id: Long, private val path: String) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.setOrigin(id, path)
    }
}
