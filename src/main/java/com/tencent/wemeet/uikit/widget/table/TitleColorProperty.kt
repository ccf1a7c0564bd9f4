package com.tencent.wemeet.uikit.widget.table

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TitleColorProperty(private val thisRef: Int, private val tableItem: WMTableItem) :
    ObservableProperty<Int>(thisRef) {

    /**
     * The new value is a color int, not a resource id, applied directly to the title text.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        tableItem.binding.tvContentTitle.setTextColor(newValue)
    }
}
