/*
 * Sends action 32 with AuthConstants.requestCodeAuthorize as its integer argument; the result and
 * invitee handlers send this same action with other values.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.auth.AuthConstants

private class WeWorkAuthorize(private val outerView: ScheduleRefactorView) {

    fun requestWeWorkAuthorize() {
        outerView.viewModel.handle(
            32,
            Variant.ofInt(AuthConstants.requestCodeAuthorize)
        )
    }
}
