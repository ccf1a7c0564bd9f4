/*
 * Stores an id and a boolean flag; invoking it with a session passes both values to setFocusable.
 */
package com.tencent.wemeet.websdk.internal

class SetDebugEnabledCall(private val id: Long, private val enabled: Boolean) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.setFocusable(id, enabled)
    }
}
