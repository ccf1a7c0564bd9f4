/*
 * Passes an EditText's input type straight to and from the view each call, keeping no copy of its
 * own.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.EditText

class InputTypeBinding(private val lazyTextView: () -> EditText) : PropertyBinding<Int> {

    override fun getValue(): Int {
        return lazyTextView().inputType
    }

    override fun setValue(value: Int) {
        lazyTextView().inputType = value
    }

}
