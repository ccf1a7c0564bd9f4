/*
 * Re-enables the notice view's push button as soon as the text changes while the button is
 * disabled.
 */
package com.tencent.wemeet.module.chat.view

import android.text.Editable
import android.text.TextWatcher
import com.tencent.wemeet.uikit.widget.WMViewState

class NoticeTextWatcher(private val noticeView: NoticeMainView) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Only a disabled button is switched to STATE_NORMAL and other states are left alone; the
     * change is never reverted here, even if the text becomes empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (noticeView.binding.pushBtn.viewState == WMViewState.STATE_DISABLED) {
            noticeView.binding.pushBtn.viewState = WMViewState.STATE_NORMAL
        }
    }

}
