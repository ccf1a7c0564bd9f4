/*
 * Captures an id and a Variant of parameters and, when invoked with a host, forwards both
 * unchanged to the host's stopSession.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnReceivedTitleAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun onReceivedTitle(data: TmWebKitHost) {
        data.stopSession(id, params)
    }

    override fun invoke(data: TmWebKitHost) = onReceivedTitle(data)
}
