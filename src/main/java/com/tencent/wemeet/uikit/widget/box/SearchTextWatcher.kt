package com.tencent.wemeet.uikit.widget.box

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the search box's close icon in step with its text: shown only while focused and not empty.
 */
internal class SearchTextWatcher(private val searchBox: WMSearchBox) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        searchBox.updateCloseIcon(searchBox.editText.hasFocus())
    }
}
