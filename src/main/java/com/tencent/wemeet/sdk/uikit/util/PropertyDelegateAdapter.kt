/*
 * Adapts a PropertyBinding to the delegate operators, ignoring the owning object and the property
 * metadata and forwarding every read and write to the binding.
 */
package com.tencent.wemeet.sdk.uikit.util

import kotlin.reflect.KProperty

internal class PropertyDelegateAdapter<V>(private val binding: PropertyBinding<V>) : PropertyDelegate<Any, V> {
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        return binding.getValue()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        binding.setValue(value)
    }
}
