/*
 * Copies a CharSequence delegated property into a setting item's content title and then recomputes
 * the title color, which depends on the text. The initial value is not pushed to the view.
 */
package com.tencent.wemeet.uikit.widget.table

import com.tencent.wemeet.uikit.binding.TextViewUtil
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TitleTextProperty(private val thisRef: Any?, initialValue: CharSequence, private val settingItem: WMSettingItem) :
    ObservableProperty<CharSequence>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: CharSequence, newValue: CharSequence) {
        TextViewUtil.setTextIfChanged(settingItem.binding.tvContentTitle, newValue)
        // 根据text属性值，改变标题颜色
        settingItem.refreshTableTitleColor()
    }
}
