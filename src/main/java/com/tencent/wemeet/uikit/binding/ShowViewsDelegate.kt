/*
 * Drives the visibility of a group of views from one Boolean. A write sets every view VISIBLE or
 * GONE, while a read looks at a single view.
 */
package com.tencent.wemeet.uikit.binding

import android.view.View
import kotlin.reflect.KProperty

class ShowViewsDelegate(private val lazyViewList: () -> List<View>) {

    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        // Reads need a non-empty list, and views after index 0 do not affect the result.
        return lazyViewList()[0].visibility == View.VISIBLE
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        visible: Boolean
    ) {
        lazyViewList().forEach {
            it.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
