/*
 * Watches the host key field on the schedule setting view. After each non-null edit it sends the
 * full text to the view model as a string, then shows the clear icon only while the text is
 * non-empty.
 */
package com.tencent.wemeet.module.member.view

import android.text.Editable
import android.text.TextWatcher
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.view.setVisible

class HostKeyScheduleTextWatcher(private val view: HostKeyScheduleSettingView): TextWatcher {

    /**
     * The before and during callbacks stay empty because only the final text is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            view.getViewModel().handle(588707561, Variant.ofString(it.toString()))
            // Empty text, as after clearing, hides imageClearHostKey.
            view.binding.imageClearHostKey.setVisible(it.toString().isNotEmpty())
        }
    }
}
