/*
 * Takes the host at invoke time and returns the Boolean from its local web view's
 * shouldOverrideUrlLoading for the captured params.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class ShouldOverrideUrlLoadingTask(private val params: Variant) :
    (TmWebViewHost) -> Boolean {
    override fun invoke(host: TmWebViewHost): Boolean {
        return host.tmWebViewLocal.shouldOverrideUrlLoading(params)
    }
}
