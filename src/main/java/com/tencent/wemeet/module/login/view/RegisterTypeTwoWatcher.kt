/*
 * After every edit, sends the full text to the RegisterView's view model with the same id as
 * RegisterTypeOneWatcher, tagged type 2 so the view model can tell the two sources apart.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class RegisterTypeTwoWatcher(private val registerView: RegisterView) : TextWatcherCallback() {


    override fun afterTextChanged(editable: Editable) {
        registerView.getViewModel().handle(
            878554726,
            Variant.ofMap(
                "type" to 2,
                "content" to editable.toString()
            )
        )
    }
}
