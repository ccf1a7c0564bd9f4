/*
 * Caches a gravity value, starting at START or TOP, for a lazily supplied TextView; reads return
 * the cached value, not the view's current gravity.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.view.Gravity
import android.widget.TextView

class GravityBinding(private val lazyTextView: () -> TextView) : PropertyBinding<Int> {

    private var gravity: Int = Gravity.START or Gravity.TOP

    override fun getValue(): Int {
        return gravity
    }

    override fun setValue(value: Int) {
        gravity = value
        lazyTextView().gravity = value
    }

}
