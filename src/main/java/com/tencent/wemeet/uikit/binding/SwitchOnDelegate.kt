package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

/**
 * Reads and writes go through the switch's isSwitchOn.
 */
class SwitchOnDelegate(private val lazyView: () -> WMSwitch) {
    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return lazyView().isSwitchOn
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: Boolean) {
        // isSwitchOn is set only when the state actually changes.
        if (lazyView().isSwitchOn != value) {
            lazyView().isSwitchOn = value
        }
    }
}
