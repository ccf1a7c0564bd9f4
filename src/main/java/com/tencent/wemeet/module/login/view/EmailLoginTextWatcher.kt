/*
 * After every edit, hands the full current text to the EmailLoginView's view model through handle
 * with a fixed id, in a map tagged type 3 with the text as content.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class EmailLoginTextWatcher(private val emailLoginView: EmailLoginView) : TextWatcherCallback() {


    override fun afterTextChanged(editable: Editable) {
        emailLoginView.getViewModel().handle(
            157467317,
            Variant.ofMap(
                "type" to 3,
                "content" to editable.toString()
            )
        )
    }
}
