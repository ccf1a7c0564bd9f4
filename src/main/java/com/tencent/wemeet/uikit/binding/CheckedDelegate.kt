/*
 * Property delegate for a checkbox's checked flag. A change redraws the icon and notifies the
 * listener. The first assignment only stores the value, with no redraw and no callback.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.WMCheckBox
import kotlin.reflect.KProperty

class CheckedDelegate(private val lazyCheckBox: () -> WMCheckBox) {
    private var checked: Boolean = false
    private var initialized = true

    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return checked
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: Boolean) {
        if (checked != value) {
            checked = value

            if (!initialized) {
                lazyCheckBox.invoke().applyCheckBoxIcon()
                // Runs after applyCheckBoxIcon, so the listener sees the new icon. A null listener
                // is simply skipped.
                lazyCheckBox.invoke().checkedChangedListener?.onCheckedChanged(checked)
            }
        }
        if (initialized) initialized = false
    }
}
