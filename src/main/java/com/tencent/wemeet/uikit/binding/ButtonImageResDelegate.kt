/*
 * Backs a String property with the toolbar button's imageResId and keeps no copy of its own; the
 * button is fetched through lazyView on every read and write.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.button.ToolbarButton
import kotlin.reflect.KProperty

class ButtonImageResDelegate(private val lazyView: () -> ToolbarButton) {
    operator fun getValue(any: Any, property: KProperty<*>): String {
        return lazyView().imageResId
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: String) {
        // An id equal to the current one is not written again.
        if (lazyView().imageResId != value) {
            lazyView().imageResId = value
        }
    }
}
