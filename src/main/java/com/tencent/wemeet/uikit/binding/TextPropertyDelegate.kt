/*
 * Keeps a title in sync with a lazily fetched TextView. An empty title hides the view with GONE,
 * and any other title shows it and sets its text.
 */
package com.tencent.wemeet.uikit.binding

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import kotlin.reflect.KProperty

class TextPropertyDelegate(private val lazyTitleLayout: () -> TextView) {

    private var title: CharSequence = ""

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return title
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        s: CharSequence
    ) {
        // Returns before touching the view when the value equals the cached title. Because the
        // cache starts empty, assigning an empty title first leaves the view's visibility
        // unchanged. Reads return this cache, not the view's text.
        if (s == title) {
            return
        }
        title = s
        if (!TextUtils.isEmpty(s)) {
            lazyTitleLayout().visibility = View.VISIBLE
            TextViewUtil.setTextIfChanged(lazyTitleLayout(), title)
        } else {
            lazyTitleLayout().visibility = View.GONE
        }
    }

}
