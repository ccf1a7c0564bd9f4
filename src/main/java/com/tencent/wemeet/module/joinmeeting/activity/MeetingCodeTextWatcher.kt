/*
 * After every edit, tells the join view whether the code field holds any text, and always reports
 * the field as focused.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.text.Editable

import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class MeetingCodeTextWatcher(private val joinView: JoinView) :
    TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        joinView.updateActionButtons(hasInput = editable.isNotEmpty(), hasFocus = true)
    }
}
