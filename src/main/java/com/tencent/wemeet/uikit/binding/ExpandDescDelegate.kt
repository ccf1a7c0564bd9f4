/*
 * Property delegate for the description text of a WMExpandTableItem. A changed value is written to
 * expandDesc and the item is asked to refresh its layout.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.table.WMExpandTableItem
import kotlin.reflect.KProperty

class ExpandDescDelegate(private val lazyView: () -> WMExpandTableItem) {
    private var desc: CharSequence = ""

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return desc
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: CharSequence) {
        // Checked before the equality test, so even setting the same text throws while the item is
        // disabled. The message names the current viewState.
        if (!lazyView().isEnabled) throw IllegalStateException("should not change desc text when WMExpandTableItem in state ${lazyView().viewState}")
        if (desc != value) {
            desc = value

            TextViewUtil.setTextIfChanged(lazyView().expandDesc, desc)
            lazyView().refreshLayout()
        }
    }
}
