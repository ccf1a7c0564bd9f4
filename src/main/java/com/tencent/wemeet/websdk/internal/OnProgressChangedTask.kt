/*
 * Defers a progress change, passing the captured params to the host's local web view when invoked.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnProgressChangedTask(private val host: TmWebViewHost, private val params: Variant) :
    () -> Unit {
    override fun invoke() {
        host.tmWebViewLocal.onProgressChanged(params)
    }
}
