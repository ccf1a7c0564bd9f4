/*
 * Keeps a copy of the popup's dismiss listener and pushes it to the window through lazyWindow only
 * when it changes; reads return the copy, not anything read back from the window.
 */
package com.tencent.wemeet.uikit.binding

import android.widget.PopupWindow
import kotlin.reflect.KProperty

class DismissListenerDelegate(private val lazyWindow: () -> PopupWindow) {
    private var dismissListener: (PopupWindow.OnDismissListener)? = null

    operator fun getValue(any: Any, property: KProperty<*>): (PopupWindow.OnDismissListener)? {
        return dismissListener
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: (PopupWindow.OnDismissListener)?) {
        // Compared with equals, so assigning the current listener again skips the window call.
        if (dismissListener != value) {
            dismissListener = value
            lazyWindow().setOnDismissListener(dismissListener)
        }
    }
}
