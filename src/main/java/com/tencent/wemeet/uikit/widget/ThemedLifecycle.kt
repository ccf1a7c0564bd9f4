package com.tencent.wemeet.uikit.widget

import com.tencent.wemeet.uikit.theme.ThemeAware

/**
 * Redeclares the ThemeAware defaults so implementers also provide whenReady.
 */
interface ThemedLifecycle : ThemeAware {
    fun whenReady(block: () -> Unit)

    override fun refreshTheme() {
        // super<ThemeAware> names the parent default explicitly.
        super<ThemeAware>.refreshTheme()
    }

    override fun onThemeAttach() {
        super<ThemeAware>.onThemeAttach()
    }

    override fun onDetach() {
        super<ThemeAware>.onDetach()
    }

    override fun registerTheme() {
        super<ThemeAware>.registerTheme()
    }

    override fun onThemeDetach() {
        super<ThemeAware>.onThemeDetach()
    }
}
