/*
 * Forwards the whole current text to the search input's dispatchSearchKey after every edit,
 * including edits that empty the field.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView.Companion.dispatchSearchKey

internal class SearchTextWatcher(private val inputView: SearchInputView) : TextWatcherCallback() {

    override fun afterTextChanged(editable: Editable) {
        inputView.dispatchSearchKey(editable.toString())
    }
}
