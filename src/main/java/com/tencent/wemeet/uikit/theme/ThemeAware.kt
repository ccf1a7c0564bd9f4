/*
 * Lets a component follow the app theme. initTheme records the current theme and, for views, hooks
 * window attach events, so attaching registers with ThemeManager and detaching unregisters. While
 * registered, a theme switch calls onThemeChanged, which stores the new theme before running the
 * onRefreshTheme hook.
 */
package com.tencent.wemeet.uikit.theme

import android.view.View

interface ThemeAware {

    var currentTheme: Theme

    /**
     * 当主题发生变化后，会调用此方法
     */
    fun onThemeChanged() {
        syncCurrentTheme()
        refreshTheme()
    }

    /**
     * 刷新主题
     */
    fun onRefreshTheme() {
    }

    fun onAttached() {
        registerTheme()
    }

    fun onDetach() {
        unregisterTheme()
    }

    /**
     * Follows the theme while attached: the attach listener registers on attach and unregisters on
     * detach.
     */
    fun initTheme() {
        syncCurrentTheme()
        bindAttachListener()
    }

    fun bindAttachListener() {
        // Non-View implementers get no listener, so they register only if onAttached is called
        // directly.
        if (this is View) {
            addOnAttachStateChangeListener(ThemeViewAttachListener(this))
        }
    }

    fun registerTheme() {
        ThemeManager.registerView(this)
        // Catches a switch that happened while the component was detached: if the stored theme id
        // differs from the current one, the component refreshes right after registering.
        if (currentTheme.id != ThemeManager.getCurrentTheme().id) {
            onThemeChanged()
        }
    }

    fun unregisterTheme() {
        ThemeManager.unregisterView(this)
    }

    fun refreshTheme() {
        onRefreshTheme()
    }

    fun syncCurrentTheme() {
        currentTheme = ThemeManager.getCurrentTheme()
    }

}
