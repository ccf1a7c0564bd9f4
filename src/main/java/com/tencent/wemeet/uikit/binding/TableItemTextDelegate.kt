/*
 * Stores the item's description text; changes after the first assignment make the table item
 * refresh its description and operation, while the first only records the value.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.table.WMTableItem
import kotlin.reflect.KProperty

class TableItemTextDelegate(private val lazyView: () -> WMTableItem) {
    private var text: CharSequence = ""
    /**
     * Cleared by the first setValue even when the value equals the empty default, so every later
     * change refreshes the item.
     */
    private var initialized = true

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return text
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: CharSequence) {
        if (text != value) {
            text = value

            // The first assignment only records the value.
            if (!initialized) {
                lazyView().refreshDescAndOperation()
            }
        }

        if (initialized) {
            initialized = false
        }
    }
}
