/*
 * Holds an id; when invoked with a session and a callback, it passes the id and the callback to
 * the session's registerCallback.
 */
package com.tencent.wemeet.websdk.internal

class GetUrlBundleCall(private val id: Long) : (WebKitSession, WebKitCallback) -> Unit {
    override fun invoke(session: WebKitSession, callback: WebKitCallback) {
        session.registerCallback(id, callback)
    }
}
