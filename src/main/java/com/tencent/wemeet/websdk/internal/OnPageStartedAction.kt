/*
 * Captures an id and a Variant of parameters and, when invoked with a host, forwards both
 * unchanged to the host's notifyEvent.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnPageStartedAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun onPageStarted(data: TmWebKitHost) {
        data.notifyEvent(id, params)
    }

    override fun invoke(data: TmWebKitHost) = onPageStarted(data)
}
