/*
 * Maps a CharSequence property directly onto a lazily fetched TextView. Reads return the view's
 * current text, and writes go through TextViewUtil.setTextIfChanged.
 */
package com.tencent.wemeet.uikit.binding

import android.widget.TextView
import kotlin.reflect.KProperty

class TextProperty(private val lazyTextView: () -> TextView) {

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return lazyTextView().text
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        s: CharSequence
    ) {
        TextViewUtil.setTextIfChanged(lazyTextView(), s)
    }

}
