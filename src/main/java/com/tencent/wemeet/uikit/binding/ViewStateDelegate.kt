/*
 * Caches a WMViewState for a property and reports changes to a lazily fetched ViewStateful through
 * onViewStateChanged.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.ViewStateful
import com.tencent.wemeet.uikit.widget.WMViewState
import kotlin.reflect.KProperty

class ViewStateDelegate(private val lazyView: () -> ViewStateful) {

    private var state: WMViewState = WMViewState.STATE_NORMAL

    private var first: Boolean = true

    operator fun getValue(any: Any, property: KProperty<*>): WMViewState {
        return state
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        state: WMViewState
    ) {
        if (this.state != state) {
            this.state = state
            // The first assignment only stores the state, so the initial value never triggers a
            // callback. The state starts as STATE_NORMAL, and after the first assignment only a
            // differing state calls onViewStateChanged.
            if (!first) {
                lazyView().onViewStateChanged(this.state)
            }
        }
        if (first) {
            first = false
        }
    }

}
