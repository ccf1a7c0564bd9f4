/*
 * Applies each assigned Int directly as the text color of the table item's content title. It must
 * be a color value, not a resource id.
 */
package com.tencent.wemeet.uikit.widget.table

import com.tencent.wemeet.uikit.binding.ObservableUiProperty
import kotlin.reflect.KProperty

class TitleColorProperty(private val thisRef: Int, private val tableItem: WMTableItem) :
    ObservableUiProperty<Int>(thisRef) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        tableItem.binding.tvContentTitle.setTextColor(newValue)
    }
}
