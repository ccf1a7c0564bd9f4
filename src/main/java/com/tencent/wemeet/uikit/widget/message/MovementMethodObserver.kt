/*
 * Observable property that applies each newly assigned MovementMethod to the tvMessage TextView of
 * the given WMMessage in afterChange, so assigning the delegated property changes how that text
 * handles touches and links.
 */
package com.tencent.wemeet.uikit.widget.message

import android.text.method.MovementMethod
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.ObservableUiProperty
import kotlin.reflect.KProperty

class MovementMethodObserver(initialValue: MovementMethod?, val message: WMMessage) : ObservableUiProperty<MovementMethod?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: MovementMethod?, newValue: MovementMethod?) {
        message.findViewById<TextView>(R.id.tvMessage).movementMethod = newValue
    }
}
