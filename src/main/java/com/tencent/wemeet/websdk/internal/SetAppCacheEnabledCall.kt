/*
 * Stores an id and a boolean flag; invoking it with a session passes both values to the session's
 * setScrollable.
 */
package com.tencent.wemeet.websdk.internal

class SetAppCacheEnabledCall(private val id: Long, private val enabled: Boolean) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.setScrollable(id, enabled)
    }
}
