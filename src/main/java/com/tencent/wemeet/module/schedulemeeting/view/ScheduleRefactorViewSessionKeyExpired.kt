/*
 * Passes the auth code from an authentication callback to the view model as action 74, in a map
 * under the key auth_code.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult

private class SessionKeyExpired(private val outerView: ScheduleRefactorView) {

    fun onSessionKeyExpired(authResult: AuthCallbackResult) {
        outerView.viewModel.handle(
            74, Variant.ofMap("auth_code" to authResult.authCode)
        )
    }
}
