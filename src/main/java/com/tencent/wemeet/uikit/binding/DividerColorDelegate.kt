/*
 * Property delegate for a divider's color token. Each changed token is resolved through
 * ColorResolver and set as the divider's background. There is no first-assignment skip, but the
 * default token is never painted by this delegate until a different value is set.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.theme.ColorResolver
import com.tencent.wemeet.uikit.widget.WMDivider
import kotlin.reflect.KProperty

class DividerColorDelegate(private val lazyDivider: () -> WMDivider) {

    private var color: String = "color-border-2-1"

    operator fun getValue(any: Any, property: KProperty<*>): String = color

    operator fun setValue(any: Any, property: KProperty<*>, value: String) {
        if (color != value) {
            color = value
            lazyDivider.invoke().setBackgroundColor(ColorResolver.getColor(color))
        }
    }
}
