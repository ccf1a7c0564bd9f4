/*
 * Contract for network watchers: after startMonitoring, a subclass reports changes to the listener
 * with an integer type code and exposes the current type and the connected state.
 */
package com.tencent.wemeet.sdk.wmp.net

import android.content.Context

abstract class NetworkMonitor {

    companion object {}

    interface NetworkChangeListener {
        fun onNetworkConnected(networkType: Int)

        fun onNetworkDisconnected(networkType: Int)
    }

    abstract fun startMonitoring(context: Context, changeListener: NetworkChangeListener)

    /** Transport type of the active network; 0 when there is none. */
    abstract val networkType: Int

    abstract val isNetworkConnected: Boolean

    @Suppress("detekt:ComplexMethod")
    protected fun mapNetworkLevel(type: Int, subTypeName: String): Int {
        when (type) {
            13 -> return 400
            1, 7, 11, 2, 4 -> return 200
            20 -> return 600
            15, 14, 8, 9, 10, 3, 5, 6, 12 -> {
                return 300
            }

            else -> {
                if (subTypeName.equals("TD-SCDMA", ignoreCase = true) ||
                    subTypeName.equals("WCDMA", ignoreCase = true) ||
                    subTypeName == "CDMA2000"
                ) {
                    return 300
                }
            }
        }
        return 0
    }
}
