/*
 * A stateless singleton that, when invoked with a host, only calls flushPending() on it and
 * returns nothing.
 */
package com.tencent.wemeet.websdk.internal

internal object CreateCookieManagerSessionAction : (TmWebKitHost) -> Unit {
    private fun createCookieManagerSession(data: TmWebKitHost) {
        data.flushPending()
    }

    override fun invoke(data: TmWebKitHost) = createCookieManagerSession(data)
}
