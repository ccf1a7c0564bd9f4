/*
 * Forwards the change listener property to the WMSwitch: nothing is stored here, and the switch is
 * fetched through lazyView on each access.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

class SwitchListenerDelegate(private val lazyView: () -> WMSwitch) {
    operator fun getValue(
        any: Any,
        property: KProperty<*>
    ): WMSwitch.OnSwitchOnChangedListener? {
        return lazyView().switchOnChangedListener
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        value: WMSwitch.OnSwitchOnChangedListener?
    ) {
        // Writes only when the listener differs by equals, so reassigning the same one leaves the
        // switch untouched, while null clears it.
        if (lazyView().switchOnChangedListener != value) {
            lazyView().switchOnChangedListener = value
        }
    }
}
