/*
 * Keyed by a url rather than an id, it passes the url and the cookie list's underlying variant to
 * the session's sendMessage.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

class SetCookiesCall(private val url: String, private val cookies: Variant.List) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.sendMessage(url, cookies.variant)
    }
}
