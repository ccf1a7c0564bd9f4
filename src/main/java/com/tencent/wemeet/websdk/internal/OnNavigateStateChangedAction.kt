/*
 * Captures an id and a Variant of parameters and, each time it is invoked with a host, forwards
 * both unchanged to the host's postMessage.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnNavigateStateChangedAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun onNavigateStateChanged(data: TmWebKitHost) {
        data.postMessage(id, params)
    }

    override fun invoke(data: TmWebKitHost) = onNavigateStateChanged(data)
}
