package com.tencent.wemeet.sdk.module

/**
 * callback of registry
 */
internal object ModuleCallbackRegistry {

    /**
     * Replaced by each setCallback call; only the last one is kept.
     */
    private var callback: ModuleCallback? = null

    /**
     * set callback
     * @param p specific implementation of ModuleCallback
     */
    fun setCallback(p: ModuleCallback) {
        this.callback = p
    }
}
