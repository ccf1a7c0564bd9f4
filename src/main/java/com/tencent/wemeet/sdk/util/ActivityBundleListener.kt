package com.tencent.wemeet.sdk.util

import android.os.Bundle

/**
 * Receives a bundle that an activity hands to its views, such as a result returned by a page it
 * opened.
 */
interface ActivityBundleListener {
    fun onBundleReceived(data: Bundle?)
}
