package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.switchbutton.SwitchType
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

/**
 * The type starts as NORMAL, and the first assignment is taken as configuration.
 */
class SwitchTypeDelegate(private val lazySwitch: () -> WMSwitch) {
    private var switchType = SwitchType.NORMAL
    private var initialized = true

    operator fun getValue(any: Any, property: KProperty<*>): SwitchType {
        return switchType
    }

    operator fun setValue(any: Any, property: KProperty<*>, type: SwitchType) {
        if (switchType != type) {
            // Store before the refresh, since it reads the type through this delegate.
            switchType = type

            // The first assignment only records the value.
            if (!initialized) {
                lazySwitch().refreshTheme()
            }
        }

        // This clears even when the first value equals NORMAL, so a later change will refresh the switch.
        if (initialized) {
            initialized = false
        }
    }
}
