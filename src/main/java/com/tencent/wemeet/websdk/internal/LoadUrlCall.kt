/*
 * Stores an id and a url; invoking it with a session calls that session's loadUrl with both.
 */
package com.tencent.wemeet.websdk.internal

class LoadUrlCall(private val id: Long, private val url: String) : (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.loadUrl(id, url)
    }
}
