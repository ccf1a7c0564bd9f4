/*
 * Defers a visited-history update, passing the captured params to the host's local web view when
 * invoked.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class DoUpdateVisitedHistoryTask(private val host: TmWebViewHost, private val params: Variant) :
    () -> Unit {
    override fun invoke() {
        host.tmWebViewLocal.doUpdateVisitedHistory(params)
    }
}
