/*
 * On the first global layout pass, copies the binding view's area into its phone input as the area
 * code.
 */
package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

internal class PhoneNumberBindingLayoutListener(private val phoneNumberBindingView: PhoneNumberBindingView):
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        phoneNumberBindingView.binding.phoneNumberInput.setAreaCode(
            phoneNumberBindingView.area
        )
        // Unregistering makes this a one-time action, so later layout passes do not set the area
        // code again.
        phoneNumberBindingView.binding.phoneNumberInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
