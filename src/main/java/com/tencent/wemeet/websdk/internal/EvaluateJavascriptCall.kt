/*
 * Captures an id, script text and a sequence number, then passes all three, plus the callback
 * given at invocation, to the session's executeScript in one call.
 */
package com.tencent.wemeet.websdk.internal

class EvaluateJavascriptCall(private val id: Long, private val script: String, private val sequence: Int) :
    (WebKitSession, WebKitCallback) -> Unit {
    override fun invoke(session: WebKitSession, callback: WebKitCallback) {
        session.executeScript(id, script, sequence, callback)
    }
}
