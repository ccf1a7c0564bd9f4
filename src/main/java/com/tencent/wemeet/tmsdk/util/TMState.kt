/*
 * Tracks three SDK lifecycle flags: authorized, initialized and initializing. When
 * ConfigStore.isSupportWeMeetRebind reports support for the application, getters read the flags
 * from ConfigStore and setters persist them there; otherwise only the in-memory fields are used.
 * Setters always update the field too, and reset clears every flag and, with support on, the
 * stored init params.
 */
package com.tencent.wemeet.tmsdk.util

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.tmsdk.ConfigStore
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

object TMState {

    private var authorized: Boolean = false

    private var initialized: Boolean = false

    private var initializing: Boolean = false

    fun isAuthorized(): Boolean {
        val isSaved = ConfigStore.isSupportWeMeetRebind(AppGlobals.getApplication())
        // Support is re-checked on every call; when on, the stored value wins and the field is
        // ignored.
        val authorized = if (isSaved) {
            ConfigStore.getBoolean("is_authorized", false)
        } else {
            // The local is not in scope inside its own initializer, so this name is the object's
            // property.
            authorized
        }
        LogUtils.info { "is authorized $authorized, is saved $isSaved" }
        return authorized
    }

    fun setAuthorized(authorized: Boolean) {
        val isSaved = ConfigStore.isSupportWeMeetRebind(AppGlobals.getApplication())
        LogUtils.info { "set TMState.isAuthorized $authorized, saved $isSaved" }
        if (isSaved) {
            ConfigStore.putBoolean("is_authorized", authorized)
        }
        // The field is written even when persisting, so it holds the last value set in this
        // process if support is later off.
        this.authorized = authorized
    }

    fun getInitialized(): Boolean {
        val isSaved = ConfigStore.isSupportWeMeetRebind(AppGlobals.getApplication())
        val initialized = if (isSaved) {
            ConfigStore.getBoolean("is_initialized", false)
        } else {
            initialized
        }
        LogUtils.info { "is initialized $initialized, is saved $isSaved" }
        return initialized
    }

    fun setInitialized(initialized: Boolean) {
        val isSaved = ConfigStore.isSupportWeMeetRebind(AppGlobals.getApplication())
        LogUtils.info { "set TMState.initialized $initialized, saved $isSaved" }
        if (isSaved) {
            ConfigStore.putBoolean("is_initialized", initialized)
        }
        this.initialized = initialized
    }

    fun isInitializing(): Boolean {
        val isSaved = ConfigStore.isSupportWeMeetRebind(AppGlobals.getApplication())
        val initializing = if (isSaved) {
            ConfigStore.getBoolean("is_initializing", false)
        } else {
            initializing
        }
        LogUtils.info { "is initializing $initializing, is saved $isSaved" }
        return initializing
    }

    fun setInitializing(initializing: Boolean) {
        val isSaved = ConfigStore.isSupportWeMeetRebind(AppGlobals.getApplication())
        LogUtils.info { "set TMState.initializing $initializing, saved $isSaved" }
        if (isSaved) {
            ConfigStore.putBoolean("is_initializing", initializing)
        }
        this.initializing = initializing
    }

    fun reset() {
        // Each flag is written only when it reads true, and each read goes through the same
        // storage choice as its setter.
        if (isAuthorized()) {
            setAuthorized(false)
        }
        if (getInitialized()) {
            setInitialized(false)
        }
        if (isInitializing()) {
            setInitializing(false)
        }

        LogUtils.info {
            "status reset: authorized = ${isAuthorized()}, initialized = ${getInitialized()}, " +
                    "initializing = ${isInitializing()}"
        }

        val isSupport = ConfigStore.isSupportWeMeetRebind(AppGlobals.getApplication())
        if (isSupport) {
            // Stored init params are cleared only when flags are persisted.
            ConfigStore.clearInitParams()
        }
    }

}
