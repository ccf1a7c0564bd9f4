/*
 * Property delegate for a ToolbarButton's label. A changed label is stored and the button's theme
 * is refreshed. The first set only records the value, and every later change triggers
 * refreshTheme.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.button.ToolbarButton
import kotlin.reflect.KProperty

class ImageButtonTextDelegate(private val lazyImageButton: () -> ToolbarButton) {
    private var text: String = ""
    private var initialized = true

    operator fun getValue(any: Any, property: KProperty<*>): String {
        return text
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: String) {
        if (text != value) {
            text = value

            if (!initialized) {
                lazyImageButton.invoke().refreshTheme()
            }
        }
        if (initialized) initialized = false
    }
}
