/*
 * Captures an id and a Variant of parameters and, when invoked with a host, forwards both
 * unchanged to the host's setProperty.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnReceivedErrorAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun onReceivedError(data: TmWebKitHost) {
        data.setProperty(id, params)
    }

    override fun invoke(data: TmWebKitHost) = onReceivedError(data)
}
