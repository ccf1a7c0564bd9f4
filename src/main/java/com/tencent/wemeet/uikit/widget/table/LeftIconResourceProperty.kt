/*
 * Treats an Int as a drawable id for a setting item's left icon. Zero sets showLeftIcon false, and
 * any non-zero id shows the icon and loads that image.
 */
package com.tencent.wemeet.uikit.widget.table

import com.tencent.wemeet.uikit.binding.ObservableUiProperty
import kotlin.reflect.KProperty

class LeftIconResourceProperty(private val thisRef: Int, private val settingItem: WMSettingItem) :
    ObservableUiProperty<Int>(thisRef) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        settingItem.showLeftIcon = newValue != 0
        settingItem.leftIcon.setImageResource(newValue)
    }
}
