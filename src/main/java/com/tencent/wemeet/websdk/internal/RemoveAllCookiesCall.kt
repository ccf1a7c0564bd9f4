/*
 * Holds a CookieRemoveCallback; when invoked, it casts the callback to WebKitCallback and passes
 * it to unregisterGlobalCallback, and that cast throws ClassCastException if the object does not
 * implement WebKitCallback.
 */
package com.tencent.wemeet.websdk.internal

internal class RemoveAllCookiesCall(private val callback: CookieRemoveCallback) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.unregisterGlobalCallback(callback as WebKitCallback)
    }
}
