/*
 * Shows or hides a table item's arrow icon to match a Boolean delegated property. Only later
 * assignments reach the view; the initial value does not.
 */
package com.tencent.wemeet.uikit.widget.table

import com.tencent.wemeet.sdk.view.setVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ArrowVisibilityProperty(private val thisRef: Any, initialValue: Boolean, private val tableItem: WMTableItem) :
    ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        tableItem.binding.iconArrow.setVisible(newValue)
    }
}
