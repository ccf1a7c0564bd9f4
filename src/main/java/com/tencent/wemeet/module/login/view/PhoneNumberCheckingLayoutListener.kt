/*
 * Applies the area code given at construction to the checking view's phone input on the first
 * global layout pass, then removes itself.
 */
package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

internal class PhoneNumberCheckingLayoutListener(private val phoneNumberCheckingView: PhoneNumberCheckingView,
private val areaCode: String):
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        phoneNumberCheckingView.binding.phoneNumberInput.setAreaCode(
            areaCode
        )
        // Without this removal, every later layout pass would set the area code again.
        phoneNumberCheckingView.binding.phoneNumberInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
