/*
 * Submits an email verification code to the EmailVerCodeCheckingView view model. Only the filled
 * callback acts, and code changes before that send nothing.
 */
package com.tencent.wemeet.module.login.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class EmailVerCodeCheckingListener(private val checkingView: EmailVerCodeCheckingView) : VerificationCodeView.OnCodeChangeListener {
    override fun onCodeChanged(v: View, code: String) {
    }

    /**
     * Combines the view's email, source and business id with the code read back from the
     * verification view in the binding, not from the callback's code argument.
     */
    override fun onCodeFilled(v: View, code: String) {
        checkingView.getViewModel().handle(
            382425532,
            Variant.ofMap(
                "email" to checkingView.email,
                "from" to checkingView.source,
                "code" to checkingView.binding.viewVerificationView.code,
                "business_id" to checkingView.businessId
            )
        )
    }
}
