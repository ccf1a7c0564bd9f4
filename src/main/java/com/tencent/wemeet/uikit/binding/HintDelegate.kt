/*
 * Stateless property delegate that reads and writes the hint straight on the lazily fetched
 * EditText. A null hint reads back as an empty string.
 */
package com.tencent.wemeet.uikit.binding

import android.widget.EditText
import kotlin.reflect.KProperty

class HintDelegate(private val lazyTextView: () -> EditText) {
    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return lazyTextView.invoke().hint ?: ""
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: CharSequence) {
        lazyTextView.invoke().setHint(value)
    }
}
