package com.tencent.wemeet.sdk.uikit.util

import android.graphics.Color
import android.widget.TextView

class TextColorBinding(private val lazyTextView: () -> TextView) : PropertyBinding<Int> {

    /**
     * Cached value: it reports black until set, whatever colour the view really has.
     */
    private var color: Int = Color.BLACK

    override fun getValue(): Int {
        return color
    }

    override fun setValue(value: Int) {
        color = value
        lazyTextView().setTextColor(value)
    }

}
