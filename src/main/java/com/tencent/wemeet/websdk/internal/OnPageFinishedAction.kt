/*
 * Captures an id and a Variant of parameters and, when invoked with a host, forwards both
 * unchanged to the host's updateState.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnPageFinishedAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun onPageFinished(data: TmWebKitHost) {
        data.updateState(id, params)
    }

    override fun invoke(data: TmWebKitHost) = onPageFinished(data)
}
