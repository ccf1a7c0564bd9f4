package com.tencent.wemeet.uikit.widget.table

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RefreshOnChangeProperty(private val thisRef: Int, private val tableItem: WMTableItem) :
    ObservableProperty<Int>(thisRef) {

    /**
     * Any change re-renders the whole table item rather than a single view.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        tableItem.refreshDescAndOperation()
    }
}
