package com.tencent.wemeet.uikit.widget.message

import android.text.method.MovementMethod
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.ObservableUiProperty
import kotlin.reflect.KProperty

class MovementMethodObserver(initialValue: Any?, val message: WMMessage) : ObservableUiProperty(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Applied on every change. Assigning null removes the movement method from tvMessage.
        message.findViewById<TextView>(R.id.tvMessage).movementMethod = newValue as MovementMethod?
    }
}
