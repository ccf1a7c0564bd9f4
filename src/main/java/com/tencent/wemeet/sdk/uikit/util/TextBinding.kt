/*
 * Reads and writes a TextView's text directly on the view each call, keeping no copy of its own.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.TextView

class TextBinding(private val lazyTextView: () -> TextView) : PropertyBinding<CharSequence> {

    override fun getValue(): CharSequence {
        return lazyTextView().text
    }

    override fun setValue(value: CharSequence) {
        lazyTextView().text = value
    }

}
