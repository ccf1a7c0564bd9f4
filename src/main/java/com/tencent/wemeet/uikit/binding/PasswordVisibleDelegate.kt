/*
 * Stores the password visibility flag itself and calls updatePasswordVisibility on the box only
 * when the flag flips; the box is handed no value, only the call.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.box.WMPasswordBox
import kotlin.reflect.KProperty

class PasswordVisibleDelegate(private val lazyView: () -> WMPasswordBox) {
    /**
     * Starts false, so assigning false first never reaches the box.
     */
    private var visible = false

    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return visible
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: Boolean) {
        if (visible != value) {
            visible = value
            lazyView().updatePasswordVisibility()
        }
    }
}
