/*
 * Captures an id and a Variant of parameters, then forwards both unchanged to the host's
 * applySettings each time it is invoked with a host.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class DoUpdateVisitedHistoryAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun doUpdateVisitedHistory(data: TmWebKitHost) {
        data.applySettings(id, params)
    }

    override fun invoke(data: TmWebKitHost) = doUpdateVisitedHistory(data)
}
