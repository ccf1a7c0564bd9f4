/*
 * Keeps its own copy of the click listener and pushes each assigned value to the view, so
 * assigning null clears the view's listener.
 */
package com.tencent.wemeet.uikit.binding

import android.view.View
import kotlin.reflect.KProperty

class ClickListenerDelegate(private val lazyView: () -> View) {
    private var clickListener: (View.OnClickListener)? = null

    operator fun getValue(any: Any, property: KProperty<*>): (View.OnClickListener)? {
        return clickListener
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: (View.OnClickListener)?) {
        clickListener = value
        // There is no equality check, so assigning the same listener sets it on the view again.
        lazyView().setOnClickListener(clickListener)
    }
}
