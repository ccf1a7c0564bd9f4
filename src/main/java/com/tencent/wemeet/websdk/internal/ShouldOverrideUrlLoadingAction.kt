/*
 * Captures an id and a Variant of parameters. When invoked with a host and a callback, it forwards
 * all three unchanged to the host's invokeWithCallback and returns nothing itself.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class ShouldOverrideUrlLoadingAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost, WebKitCallback) -> Unit {
    private fun shouldOverrideUrlLoading(data: TmWebKitHost, cb: WebKitCallback) {
        data.invokeWithCallback(id, params, cb)
    }

    override fun invoke(data: TmWebKitHost, cb: WebKitCallback) = shouldOverrideUrlLoading(data, cb)
}
