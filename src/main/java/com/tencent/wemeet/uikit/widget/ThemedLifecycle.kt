package com.tencent.wemeet.uikit.widget

import com.tencent.wemeet.uikit.theme.ThemeAware

/**
 * Redeclares the ThemeAware defaults so implementers also provide postOnViewReady; a theme refresh
 * re-applies the look through updateUi.
 */
interface ThemedLifecycle : ThemeAware {
    fun postOnViewReady(func: () -> Unit)

    /**
     * Runs block once the view is ready, as postOnViewReady does.
     */
    fun whenReady(block: () -> Unit) {
        postOnViewReady(block)
    }

    /**
     * Applies the current theme's look to the view.
     */
    fun updateUi() {
    }

    override fun onRefreshTheme() {
        updateUi()
    }

    override fun refreshTheme() {
        // super<ThemeAware> names the parent default explicitly.
        super<ThemeAware>.refreshTheme()
    }

    override fun onAttached() {
        super<ThemeAware>.onAttached()
    }

    override fun onDetach() {
        super<ThemeAware>.onDetach()
    }

    override fun registerTheme() {
        super<ThemeAware>.registerTheme()
    }

    override fun unregisterTheme() {
        super<ThemeAware>.unregisterTheme()
    }
}
