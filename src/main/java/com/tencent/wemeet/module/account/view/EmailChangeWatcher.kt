/*
 * Keeps the view model in step with the email field: after each edit it sends the field's text
 * under the email key, then refreshes the save button's enabled state.
 */
package com.tencent.wemeet.module.account.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

/**
 * 输入框事件管理者
 */
class EmailChangeWatcher(private val view: ProfileEmailView) : TextWatcherCallback() {
    override fun afterTextChanged(s: Editable) {
        val text = view.binding.etAccountEmail.text.toString()
        view.getViewModel().handle(478783713, Variant.ofMap("email" to text))
        view.updateSaveEnabled()
    }
}
