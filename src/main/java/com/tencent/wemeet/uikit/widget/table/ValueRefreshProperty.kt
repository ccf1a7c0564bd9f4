/*
 * Recomputes the setting item's title color whenever the delegated Int is assigned. Only the
 * assignment matters; the new value is never read.
 */
package com.tencent.wemeet.uikit.widget.table

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ValueRefreshProperty(private val thisRef: Any, initialValue: Int, private val settingItem: WMSettingItem) :
    ObservableProperty<Int>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        settingItem.refreshTableTitleColor()
    }
}
