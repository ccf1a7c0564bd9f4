/*
 * Picks the broadcast-based monitor only on API 23 (M), and NetWorkCallbackImpl on every other
 * level.
 */
package com.tencent.wemeet.sdk.wmp.net

import android.os.Build

class NetworkMonitorFactory {
    fun createNetworkMonitor(): NetworkMonitor {
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            BroadcastNetworkMonitor()
        } else {
            NetWorkCallbackImpl()
        }
    }
}
