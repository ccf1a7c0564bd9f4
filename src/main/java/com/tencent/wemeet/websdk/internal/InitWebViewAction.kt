/*
 * Captures an id and a URL. When invoked, it passes both, together with the given callback, to the
 * host's requestWithCallback.
 */
package com.tencent.wemeet.websdk.internal

internal class InitWebViewAction(
    private val id: Long,
    private val url: String
) : (TmWebKitHost, WebKitCallback) -> Unit {
    private fun initTmWebView(data: TmWebKitHost, cb: WebKitCallback) {
        data.requestWithCallback(id, url, cb)
    }

    override fun invoke(data: TmWebKitHost, cb: WebKitCallback) = initTmWebView(data, cb)
}
