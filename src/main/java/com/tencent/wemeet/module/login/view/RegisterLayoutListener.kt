/*
 * Sets the register view's phone input to the area code given at construction once layout first
 * completes.
 */
package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

internal class RegisterLayoutListener(private val registerView: RegisterView,private val areaCode: String):
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        registerView.binding.phoneNumberInput.setAreaCode(
            areaCode
        )
        // Removing itself keeps this a single run rather than one on every layout.
        registerView.binding.phoneNumberInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
