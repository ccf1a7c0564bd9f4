/*
 * Captures an id and a Variant of parameters and, each time it is invoked with a host, forwards
 * both unchanged to the host's startSession.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnProgressChangedAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun onProgressChanged(data: TmWebKitHost) {
        data.startSession(id, params)
    }

    override fun invoke(data: TmWebKitHost) = onProgressChanged(data)
}
