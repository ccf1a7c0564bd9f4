/*
 * Captures an id and a Variant of parameters and, each time it is invoked with a host, forwards
 * both unchanged to the host's removeItem.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnReceivedSslErrorAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun onReceivedSslError(data: TmWebKitHost) {
        data.removeItem(id, params)
    }

    override fun invoke(data: TmWebKitHost) = onReceivedSslError(data)
}
