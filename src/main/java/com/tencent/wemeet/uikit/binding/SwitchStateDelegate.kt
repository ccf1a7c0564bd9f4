/*
 * Holds the switch's on state; each change reloads the switch drawable and, after the first
 * assignment, notifies the change listener when the switch reports fromUser.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

class SwitchStateDelegate(private val lazySwitch: () -> WMSwitch) {
    private var checked = false
    /**
     * Stays true until the first setValue finishes, whether or not that call changed checked;
     * because checked starts false, a first assignment of false changes nothing but still clears
     * this flag.
     */
    private var initialized = true

    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return checked
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: Boolean) {
        if (checked != value) {
            checked = value
            // Runs after checked is stored and also on the first assignment.
            lazySwitch().loadSwitchDrawable()

            // The listener is not notified for the first assignment.
            if (!initialized && lazySwitch().fromUser) {
                lazySwitch().switchOnChangedListener?.onSwitchOnChanged(checked)
            }
        }

        if (initialized) {
            initialized = false
        }
    }
}
