/*
 * Holds a click listener for a lazily supplied view and installs it on that view on each set;
 * reads return the stored listener.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.view.View

class ClickListenerBinding(private val lazyView: () -> View) : PropertyBinding<View.OnClickListener?> {

    private var clickListener: View.OnClickListener? = null

    override fun getValue(): View.OnClickListener? {
        return clickListener
    }

    override fun setValue(value: View.OnClickListener?) {
        clickListener = value
        lazyView().setOnClickListener(clickListener)
    }

}
