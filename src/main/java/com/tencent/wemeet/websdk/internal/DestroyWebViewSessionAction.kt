/*
 * Holds an id and, when invoked with a host, passes that same id to the host's cancelRequest.
 */
package com.tencent.wemeet.websdk.internal

internal class DestroyWebViewSessionAction(
    private val id: Long
) : (TmWebKitHost) -> Unit {
    private fun destroyWebViewSession(data: TmWebKitHost) {
        data.cancelRequest(id)
    }

    override fun invoke(data: TmWebKitHost) = destroyWebViewSession(data)
}
