/*
 * Holds an id; when invoked with a session and a callback, it passes the id and the callback to
 * the session's setErrorListener.
 */
package com.tencent.wemeet.websdk.internal

class GetProgressBundleCall(private val id: Long) : (WebKitSession, WebKitCallback) -> Unit {
    override fun invoke(session: WebKitSession, callback: WebKitCallback) {
        session.setErrorListener(id, callback)
    }
}
