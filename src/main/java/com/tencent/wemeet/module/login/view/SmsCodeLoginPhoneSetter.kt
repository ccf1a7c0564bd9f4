/*
 * Puts the given phone number into SmsCodeLoginView's phone input on a global layout pass. It then
 * removes itself from that input's tree observer so later passes leave the input alone.
 */
package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

internal class SmsCodeLoginPhoneSetter(
    private val loginView: SmsCodeLoginView,
    private val phoneNumber: String
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        loginView.binding.phoneNumberInput.setPhoneNumber(phoneNumber)
        loginView.binding.phoneNumberInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
