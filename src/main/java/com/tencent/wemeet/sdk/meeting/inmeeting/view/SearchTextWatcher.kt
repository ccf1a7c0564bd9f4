package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

/**
 * Forwards the full text to the search view after each edit.
 */
internal class SearchTextWatcher(private val inputView: SearchInputView) : TextWatcherCallback() {

    override fun afterTextChanged(editable: Editable) {
        inputView.onSearchTextChanged(editable.toString())
    }
}
