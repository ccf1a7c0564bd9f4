package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

/**
 * Reads come from isSwitchOn3 while writes go through setSwitchOn, and the two must agree.
 */
class SwitchOnDelegate(private val lazyView: () -> WMSwitch) {
    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return lazyView().isSwitchOn3()
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: Boolean) {
        // setSwitchOn runs only when the state actually changes.
        if (lazyView().isSwitchOn3() != value) {
            lazyView().setSwitchOn(value)
        }
    }
}
