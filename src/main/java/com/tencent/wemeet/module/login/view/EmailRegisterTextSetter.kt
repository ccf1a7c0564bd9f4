/*
 * Puts the given text into the register view's email field on a global layout pass, then removes
 * itself from that field's tree observer so it does not run on later passes.
 */
package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

class EmailRegisterTextSetter(private val registerView: EmailRegisterView, private val text: String) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        registerView.binding.etAccountEmail.setText(text)
        registerView.binding.etAccountEmail.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
