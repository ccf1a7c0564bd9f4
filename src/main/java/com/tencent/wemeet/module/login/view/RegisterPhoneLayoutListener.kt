/*
 * On the first global layout, fills the RegisterView's phone input with the given number, then
 * unregisters itself so later layouts don't refill it.
 */
package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

class RegisterPhoneLayoutListener(
    private val registerView: RegisterView,
    private val phoneNumber: String
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        registerView.binding.phoneNumberInput.setPhoneNumber(phoneNumber)
        registerView.binding.phoneNumberInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
