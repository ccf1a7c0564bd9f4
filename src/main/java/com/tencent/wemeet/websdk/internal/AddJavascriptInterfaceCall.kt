/*
 * Wraps an id and an interface name as a session function; invoking it passes both to the
 * session's setUserAgent.
 */
package com.tencent.wemeet.websdk.internal

class AddJavascriptInterfaceCall(private val id: Long, private val interfaceName: String) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.setUserAgent(id, interfaceName)
    }
}
