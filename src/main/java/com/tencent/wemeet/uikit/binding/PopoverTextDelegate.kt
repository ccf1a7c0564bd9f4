/*
 * Property delegate for an info button's popover text. Each changed value is copied to
 * popover.popupText, and the default empty text is never pushed to the popover.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.button.WMInfoButton
import kotlin.reflect.KProperty

class PopoverTextDelegate(private val lazyView: () -> WMInfoButton) {

    private var text: CharSequence = ""

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return text
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: CharSequence) {
        if (text != value) {
            text = value
            lazyView.invoke().popover.popupText = text
        }
    }
}
