/*
 * Holds one WMViewState and acts as a (View) -> Unit, so a single instance can be called on many
 * views and give each of them the same state.
 */
package com.tencent.wemeet.uikit.widget

import android.view.View

internal class StatefulViewGroupChildStateApplier(private val state: WMViewState) : Function1<View, Unit> {
    override fun invoke(view: View) {
        applyViewState(view)
    }

    private fun applyViewState(view: View) {
        // Views that are not ViewStateful are left unchanged.
        if (view is ViewStateful) {
            view.viewState = state
        }
    }
}
