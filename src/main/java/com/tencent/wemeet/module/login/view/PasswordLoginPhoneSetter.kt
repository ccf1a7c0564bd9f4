/*
 * Sets the given phone number on PasswordLoginView's phone input during a global layout pass. It
 * then removes itself from that input's tree observer so the number is set only once.
 */
package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

class PasswordLoginPhoneSetter(private val loginView: PasswordLoginView, private val phoneNumber: String) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        loginView.binding.viewPhoneNumberInput.setPhoneNumber(phoneNumber)
        loginView.binding.viewPhoneNumberInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
