/*
 * Wraps a PropertyBinding in an adapter so the binding can back a Kotlin delegated property.
 */
package com.tencent.wemeet.sdk.uikit.util

internal fun <V> PropertyBinding<V>.toDelegate(): PropertyDelegate<Any, V> {
    return PropertyDelegateAdapter(this)
}
