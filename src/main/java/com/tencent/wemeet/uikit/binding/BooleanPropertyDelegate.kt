/*
 * Backs a Boolean property with the visibility of a view that is fetched again on every access.
 * Setting true makes it VISIBLE and false makes it GONE, and a read reports INVISIBLE as false.
 */
package com.tencent.wemeet.uikit.binding

import android.view.View
import kotlin.reflect.KProperty

class BooleanPropertyDelegate(private val lazyView: () -> View) {

    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return lazyView().visibility == View.VISIBLE
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        visible: Boolean
    ) {
        lazyView().visibility = if (visible) View.VISIBLE else View.GONE
    }

}
