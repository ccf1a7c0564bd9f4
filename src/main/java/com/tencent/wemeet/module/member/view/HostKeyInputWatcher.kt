/*
 * Sends each non-null text change in the host key input dialog to the view's view model as a
 * string variant.
 */
package com.tencent.wemeet.module.member.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class HostKeyInputWatcher(private val view: HostKeyInputView): HostKeyInputDialog.HostKeyTextListener {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is dropped with no view model call.
        if (s != null) {
            view.getViewModel().handle(806371, Variant.ofString(s.toString()))
        }
    }

}
