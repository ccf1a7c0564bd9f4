/*
 * Reports each edit of the SMS code input to the SmsCodeInputView view model under handle
 * 812215109. It sends a map with type 2 and the whole current text, not just the change.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class SmsCodeInputTextWatcher(private val inputView: SmsCodeInputView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        inputView.getViewModel().handle(
            812215109,
            Variant.ofMap(
                "type" to 2,
                "content" to editable.toString()
            )
        )
    }
}
