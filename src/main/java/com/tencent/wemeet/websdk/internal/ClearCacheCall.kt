/*
 * Stores an id and a boolean flag; invoking it with a session passes both values to the session's
 * setEnabled.
 */
package com.tencent.wemeet.websdk.internal

class ClearCacheCall(private val id: Long, private val includeDiskFiles: Boolean) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.setEnabled(id, includeDiskFiles)
    }
}
