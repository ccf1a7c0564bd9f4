/*
 * Takes the host at invoke time and returns a fresh empty Variant after passing it to
 * shouldInterceptRequest as resp, so any content comes from that call.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class ShouldInterceptRequestTask(private val params: Variant) :
    (TmWebViewHost) -> Variant {
    override fun invoke(host: TmWebViewHost): Variant {
        val resp = Variant.empty()
        host.tmWebViewLocal.shouldInterceptRequest(params, resp)
        return resp
    }
}
