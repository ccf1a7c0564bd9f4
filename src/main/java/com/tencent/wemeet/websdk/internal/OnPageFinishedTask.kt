/*
 * Defers a page-finished event, passing the captured params to the host's local web view when
 * invoked.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnPageFinishedTask(private val host: TmWebViewHost, private val params: Variant) :
    () -> Unit {
    override fun invoke() {
        host.tmWebViewLocal.onPageFinished(params)
    }
}
