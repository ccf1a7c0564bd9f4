/*
 * Holds an id; when invoked with a session and a callback, it passes the id and the callback to
 * the session's setNavigationListener.
 */
package com.tencent.wemeet.websdk.internal

class GetUserAgentStringBundleCall(private val id: Long) : (WebKitSession, WebKitCallback) -> Unit {
    override fun invoke(session: WebKitSession, callback: WebKitCallback) {
        session.setNavigationListener(id, callback)
    }
}
