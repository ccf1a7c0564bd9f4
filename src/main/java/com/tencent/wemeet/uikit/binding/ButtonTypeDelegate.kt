/*
 * Property delegate holding a button's ButtonType. A changed value is stored and the lazily
 * fetched button is asked to refresh its theme. The first set only records the value and never
 * refreshes.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.button.ButtonType
import com.tencent.wemeet.uikit.widget.button.WMStatefulButton
import kotlin.reflect.KProperty

class ButtonTypeDelegate(private val lazyView: () -> WMStatefulButton) {
    private var buttonType: ButtonType = ButtonType.PRIMARY
    private var initialized = true

    operator fun getValue(any: Any, property: KProperty<*>): ButtonType {
        return buttonType
    }

    operator fun setValue(any: Any, property: KProperty<*>, type: ButtonType) {
        if (buttonType != type) {
            buttonType = type

            if (!initialized) {
                lazyView.invoke().refreshTheme()
            }
        }
        // After the first set, whether or not the value changed, every later change refreshes the
        // theme.
        if (initialized) initialized = false
    }
}
