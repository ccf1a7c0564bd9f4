package com.tencent.wemeet.module.login.view

import android.view.ViewTreeObserver

internal class RegisterLayoutListener(private val registerView: RegisterView,private val areaCode: String):
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        registerView.binding.phoneInputView.setAreaCode(
            areaCode
        )
        // Detaches after the first layout so the area code is written only once.
        registerView.binding.phoneInputView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
