/*
 * Reads and writes an EditText's hint directly on the view, and reports a missing hint as an empty
 * string.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.EditText

class HintBinding(private val lazyTextView: () -> EditText) : PropertyBinding<CharSequence> {

    override fun getValue(): CharSequence {
        return lazyTextView().hint ?: ""
    }

    override fun setValue(value: CharSequence) {
        lazyTextView().hint = value
    }

}
