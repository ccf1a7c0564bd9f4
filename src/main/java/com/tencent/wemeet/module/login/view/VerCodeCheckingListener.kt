/*
 * Submits a phone verification code to the VerCodeCheckingView view model under handle 382425532.
 * Only the filled callback acts, and earlier code changes send nothing.
 */
package com.tencent.wemeet.module.login.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class VerCodeCheckingListener(private val checkingView: VerCodeCheckingView) : VerificationCodeView.OnCodeChangeListener {
    override fun onCodeChanged(v: View, code: String) {
    }

    /**
     * Sends the view's area, phone and source along with the code read from the binding's
     * verification view, not from the callback's code argument.
     */
    override fun onCodeFilled(v: View, code: String) {
        checkingView.getViewModel().handle(
            382425532,
            Variant.ofMap(
                "area" to checkingView.area,
                "phone" to checkingView.phone,
                "from" to checkingView.from,
                "code" to checkingView.binding.verificationCodeView.code
            )
        )
    }
}
