/*
 * Operator contract that lets an object serve as a read-write Kotlin delegated property.
 */
package com.tencent.wemeet.sdk.uikit.util

import kotlin.reflect.KProperty

interface PropertyDelegate<T, V> {

    operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)

}
