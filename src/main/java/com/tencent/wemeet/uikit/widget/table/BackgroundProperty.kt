/*
 * Treats an Int as a drawable resource id for the background of a table item's left icon. A
 * non-zero id loads that drawable and pads the icon. Zero clears the background.
 */
package com.tencent.wemeet.uikit.widget.table

import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.ObservableUiProperty
import kotlin.reflect.KProperty

class BackgroundProperty(
    private val thisRef: Int,
    private val tableItem: WMTableItem,
) :
    ObservableUiProperty<Int>(thisRef) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Padding is set only for a non-zero id. Assigning zero later leaves the padding from an
        // earlier id in place.
        if (newValue != 0) {
            val padding = DensityUtil.dp2px(R.dimen.wm_uikit_dimen_3)
            tableItem.binding.leftImageIcon.setPadding(padding, padding, padding, padding)
        }

        // With zero no drawable is looked up, so the background is removed.
        tableItem.binding.leftImageIcon.background =
            if (newValue != 0) ContextCompat.getDrawable(tableItem.context, newValue) else null
    }
}
