/*
 * Defers a page-started event, passing the captured params to the host's local web view when
 * invoked.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnPageStartedTask(private val host: TmWebViewHost, private val params: Variant) :
    () -> Unit {
    override fun invoke() {
        host.tmWebViewLocal.onPageStarted(params)
    }
}
