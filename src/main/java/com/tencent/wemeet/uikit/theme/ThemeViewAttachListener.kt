/*
 * Forwards a view's window attach and detach events to its ThemeAware, which registers with or
 * unregisters from ThemeManager.
 */
package com.tencent.wemeet.uikit.theme

import android.view.View

class ThemeViewAttachListener(private val themeView: ThemeAware): View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
        themeView.onDetach()
    }

    override fun onViewAttachedToWindow(v: View) {
        themeView.onAttached()
    }

}
