/*
 * Captures an id and a Variant of parameters and, when invoked with a host, hands both unchanged
 * to the host's resetState.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class HandleJsRequestAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun handleJsRequest(data: TmWebKitHost) {
        data.resetState(id, params)
    }

    override fun invoke(data: TmWebKitHost) = handleJsRequest(data)
}
