/*
 * Stores an id and an interface name; invoking it with a session passes both values to the
 * session's setCookie.
 */
package com.tencent.wemeet.websdk.internal

class RemoveJavascriptInterfaceCall(private val id: Long, private val interfaceName: String) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.setCookie(id, interfaceName)
    }
}
