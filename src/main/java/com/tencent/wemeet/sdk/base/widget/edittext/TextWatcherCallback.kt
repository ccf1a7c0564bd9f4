/*
 * An open base class: subclasses override only the callbacks they need, and EnableTextWatcher
 * takes it as its delegate.
 */
package com.tencent.wemeet.sdk.base.widget.edittext

import android.text.Editable
import android.text.TextWatcher

/**
 * Base [TextWatcher] whose callbacks do nothing by default.
 */
open class TextWatcherCallback : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
