/*
 * Each assignment to the delegated Int makes the table item refresh its description and operation
 * views. The value itself is never read here.
 */
package com.tencent.wemeet.uikit.widget.table

import com.tencent.wemeet.uikit.binding.ObservableUiProperty
import kotlin.reflect.KProperty

class RefreshOnChangeProperty(private val thisRef: Int, private val tableItem: WMTableItem) :
    ObservableUiProperty<Int>(thisRef) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        tableItem.refreshDescAndOperation()
    }
}
