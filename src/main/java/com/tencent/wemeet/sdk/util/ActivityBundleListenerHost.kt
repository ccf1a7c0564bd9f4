package com.tencent.wemeet.sdk.util

/**
 * An activity that forwards bundles to the views registered with it.
 */
interface ActivityBundleListenerHost {
    fun addBundleListener(listener: ActivityBundleListener)

    fun removeBundleListener(listener: ActivityBundleListener)
}
