/*
 * Treats an Int as a drawable id for a table item's left image. Zero hides the icon through
 * showLeftIcon, and any other id shows it and loads that image.
 */
package com.tencent.wemeet.uikit.widget.table

import com.tencent.wemeet.uikit.binding.ObservableUiProperty
import kotlin.reflect.KProperty

class LeftIconProperty(private val thisRef: Int, private val tableItem: WMTableItem) :
    ObservableUiProperty<Int>(thisRef) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        tableItem.showLeftIcon = newValue != 0
        tableItem.binding.leftImageIcon.setImageResource(newValue)
    }
}
