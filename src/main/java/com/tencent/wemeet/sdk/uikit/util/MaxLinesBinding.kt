/*
 * Reads and writes a TextView's maximum line count directly on the view each call, keeping no copy
 * of its own.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.TextView

class MaxLinesBinding(private val lazyTextView: () -> TextView) : PropertyBinding<Int> {

    override fun getValue(): Int {
        return lazyTextView().maxLines
    }

    override fun setValue(value: Int) {
        lazyTextView().maxLines = value
    }

}
