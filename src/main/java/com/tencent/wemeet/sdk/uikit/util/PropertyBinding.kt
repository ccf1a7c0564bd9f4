package com.tencent.wemeet.sdk.uikit.util

/**
 * A value kept by a view: the bindings below read and write it on the view itself.
 */
interface PropertyBinding<V> {
    fun getValue(): V

    fun setValue(value: V)
}
