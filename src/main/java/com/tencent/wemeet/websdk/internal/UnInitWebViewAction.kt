/*
 * Holds an id and, when invoked with a host, passes it to the host's destroyInstance.
 */
package com.tencent.wemeet.websdk.internal

internal class UnInitWebViewAction(
    private val id: Long
) : (TmWebKitHost) -> Unit {
    private fun unInitTmWebView(data: TmWebKitHost) {
        data.destroyInstance(id)
    }

    override fun invoke(data: TmWebKitHost) = unInitTmWebView(data)
}
