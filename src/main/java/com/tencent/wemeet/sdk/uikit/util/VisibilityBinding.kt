/*
 * Maps true to VISIBLE and false to GONE; reading gives true only for VISIBLE, so an INVISIBLE
 * view reads false.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.view.View

class VisibilityBinding(private val lazyView: () -> View) : PropertyBinding<Boolean> {

    override fun getValue(): Boolean {
        return lazyView().visibility == View.VISIBLE
    }

    override fun setValue(value: Boolean) {
        lazyView().visibility = if (value) View.VISIBLE else View.GONE
    }

}
