package com.tencent.wemeet.uikit.binding

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Delegate for a view property: afterChange runs only when a set really changes the value, so
 * setting the value a view already shows does no UI work.
 */
abstract class ObservableUiProperty<T>(initialValue: T) : ObservableProperty<T>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = oldValue != newValue
}
