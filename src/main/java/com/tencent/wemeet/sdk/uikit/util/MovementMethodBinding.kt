/*
 * Reads and sets a TextView's movement method on the view itself.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.graphics.Color
import android.text.method.MovementMethod
import android.widget.TextView

class MovementMethodBinding(private val lazyView: () -> TextView) : PropertyBinding<MovementMethod> {

    override fun getValue(): MovementMethod {
        return lazyView().movementMethod
    }

    override fun setValue(value: MovementMethod) {
        lazyView().movementMethod = value
        // A transparent highlight hides the selection colour that would otherwise be drawn while a
        // clickable span is pressed.
        lazyView().highlightColor = Color.TRANSPARENT
    }
}
