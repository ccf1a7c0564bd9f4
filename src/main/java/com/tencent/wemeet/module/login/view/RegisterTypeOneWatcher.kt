/*
 * After every edit, sends the full text to the RegisterView's view model with the same id
 * RegisterTypeTwoWatcher uses, so only the type 1 tag tells the two watchers apart.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class RegisterTypeOneWatcher(private val registerView: RegisterView) : TextWatcherCallback() {


    override fun afterTextChanged(editable: Editable) {
        registerView.getViewModel().handle(
            878554726,
            Variant.ofMap(
                "type" to 1,
                "content" to editable.toString()
            )
        )
    }
}
