/*
 * Sets the given area code on PasswordLoginView's phone input during a global layout pass. It then
 * removes itself from that input's tree observer so the code is set only once.
 */
package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

class PasswordLoginAreaCodeSetter(private val loginView: PasswordLoginView, private val areaCode: String) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        loginView.binding.viewPhoneNumberInput.setAreaCode(areaCode)
        loginView.binding.viewPhoneNumberInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
