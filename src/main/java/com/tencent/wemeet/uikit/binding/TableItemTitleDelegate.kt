/*
 * Stores the item's title and copies each change into contentTitle through TextViewUtil; changes
 * after the first assignment also call layoutDescWidth.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.table.WMTableItem
import kotlin.reflect.KProperty

class TableItemTitleDelegate(private val lazyView: () -> WMTableItem) {
    private var text: CharSequence = ""
    /**
     * Goes false after the first setValue, whether or not that call changed the text.
     */
    private var initialized = true

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return text
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: CharSequence) {
        if (text != value) {
            text = value
            // The title view is updated on the first assignment as well; only the layout call is
            // skipped then.
            TextViewUtil.setTextIfChanged(lazyView().contentTitle, text)

            // No refresh for the first assignment.
            if (!initialized) {
                lazyView().layoutDescWidth(false)
            }
        }

        if (initialized) {
            initialized = false
        }
    }
}
