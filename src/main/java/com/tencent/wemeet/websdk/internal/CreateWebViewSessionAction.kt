/*
 * A stateless singleton that, when invoked with a host and a callback, registers that callback on
 * the host and returns nothing.
 */
package com.tencent.wemeet.websdk.internal

internal object CreateWebViewSessionAction : (TmWebKitHost, WebKitCallback) -> Unit {
    private fun createWebViewSession(data: TmWebKitHost, cb: WebKitCallback) {
        data.registerCallback(cb)
    }

    override fun invoke(data: TmWebKitHost, cb: WebKitCallback) = createWebViewSession(data, cb)
}
