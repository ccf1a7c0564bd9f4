package com.tencent.wemeet.uikit.widget.box

import android.text.Editable
import android.text.TextWatcher

/**
 * Null or empty text turns the text box's clear action off, and every edit refreshes its
 * indicator.
 */
internal class TextChangeWatcher(private val textBox: WMTextBox) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        textBox.clearable = !s.isNullOrEmpty()
        textBox.updateIndicator()
    }
}
