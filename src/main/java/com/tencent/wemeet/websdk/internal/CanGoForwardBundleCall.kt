/*
 * Holds an id; when invoked with a session and a callback, it passes both the id and the callback
 * to the session's addListener.
 */
package com.tencent.wemeet.websdk.internal

class CanGoForwardBundleCall(private val id: Long) : (WebKitSession, WebKitCallback) -> Unit {
    override fun invoke(session: WebKitSession, callback: WebKitCallback) {
        session.addListener(id, callback)
    }
}
