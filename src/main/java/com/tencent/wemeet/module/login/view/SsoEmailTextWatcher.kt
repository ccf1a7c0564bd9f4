/*
 * Handles edits to the SSO email input. It first sends the input's text as a plain string to the
 * SSOEmailLoginView view model under handle 381043571, then updates whether the clear button
 * shows.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class SsoEmailTextWatcher(private val loginView: SSOEmailLoginView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        loginView.getViewModel().handle(
            381043571,
            Variant.ofString(loginView.binding.ssoEmailInput.text.toString())
        )

        // The clear button is visible only when the input both has focus and is not empty. Either
        // an unfocused field or an empty one hides it.
        if (!loginView.binding.ssoEmailInput.hasFocus() || (loginView.binding.ssoEmailInput.text.isEmpty())) {
            loginView.binding.clearSsoEmailButton.visibility = View.GONE
        } else {
            loginView.binding.clearSsoEmailButton.visibility = View.VISIBLE
        }
    }
}
