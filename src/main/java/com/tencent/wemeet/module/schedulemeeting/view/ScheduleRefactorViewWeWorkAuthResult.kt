/*
 * Reacts to an authorization result by sending action 32 with the value 0. The result is never
 * read, so every outcome sends the same value.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult

private class WeWorkAuthResult(private val outerView: ScheduleRefactorView) {

    fun onWeWorkAuthResult(@Suppress("UNUSED_PARAMETER") authResult: AuthCallbackResult) {
        outerView.viewModel.handle(
            32,
            Variant.ofInt(0)
        )
    }
}
