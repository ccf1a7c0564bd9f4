/*
 * Network monitor built on ConnectivityManager callbacks. The constructor reads the current state
 * through the application context: on API 23 and up from the active network's capabilities, below
 * that from the legacy active NetworkInfo. startMonitoring then stores the given context and
 * registers MonitorCallback, which rewrites connected and type as networks appear and are lost and
 * notifies the listener. Type codes are 0 for none, 100 for Wi-Fi, 500 for ethernet, and
 * mapNetworkLevel's result for mobile.
 */
package com.tencent.wemeet.sdk.wmp.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class NetWorkCallbackImpl : NetworkMonitor() {
    private var mContext: Context? = null

    /**
     * Starts as true, so if reading the state in the constructor throws, the monitor reports
     * connected.
     */
    internal var connected = true
    override val isNetworkConnected: Boolean
        get() = connected

    internal var listener: NetworkChangeListener? = null
    private val mCallback: ConnectivityManager.NetworkCallback

    internal var type = 0

    init {
        val systemService = AppGlobals.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        try {
            val connectivityManager = systemService as ConnectivityManager
            // Here detectType is called only for its effect on type, and its return value is
            // dropped. connected needs only the INTERNET capability, while detectType also needs
            // VALIDATED, so connected can be true while type stays 0.
            connected = if (Build.VERSION.SDK_INT >= 23) {
                detectType(connectivityManager)
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                checkLegacyConnected(connectivityManager)
            }
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
        // The callback is built here but is not registered until requestNetworkCallback runs with
        // a context.
        mCallback = MonitorCallback(this)
    }


    override val networkType: Int
        get() {
            return type
        }

    /**
     * Must not be read before requestNetworkCallback sets mContext, because casting null to the
     * non-null ConnectivityManager type throws.
     */
    private val connectivityManager: ConnectivityManager
        get() = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports gets 100. Null
     * capabilities, or a network with none of the three transports, leave the previous type
     * unchanged.
     */
    internal fun updateType(network: Network?) {
        val connectivityManager = connectivityManager
        if (connectivityManager != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities == null) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "capabilities is null ", null, "unknown_file", "unknown_method", 0)
                return
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                type = 100
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateType: WIFI ", null, "unknown_file", "unknown_method", 0)
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateType: eth", null, "unknown_file", "unknown_method", 0)
                type = 500
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                val info = connectivityManager.getActiveNetworkInfo()
                if (info != null) {
                    type = mapNetworkLevel(info.subtype, info.subtypeName)
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateType: mobile type = $networkType", null,
                        "unknown_file", "unknown_method", 0)
                }
            }
        }
    }

    /**
     * Returns 0 when there is no manager, no capabilities for the active network, or not both
     * INTERNET and VALIDATED, and these paths leave type untouched. Validated Wi-Fi sets type to
     * 100. Any other validated transport defers to updateLegacyType, which sets type itself.
     */
    fun detectType(connectivityManager: ConnectivityManager?): Int {
        if (connectivityManager == null) {
            return 0
        }
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return 0
        val validated =
            (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) and
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        val wifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        return if (validated) {
            if (wifi) {
                type = 100
                100
            } else {
                updateLegacyType(connectivityManager)
            }
        } else {
            0
        }
    }

    /**
     * type is updated from the legacy info first. The result is true only when an active
     * NetworkInfo exists and is connected, so a null manager gives false.
     */
    private fun checkLegacyConnected(connectivityManager: ConnectivityManager?): Boolean {
        updateLegacyType(connectivityManager)
        val info = connectivityManager?.getActiveNetworkInfo()
        return (info != null && info.isConnected())
    }

    /**
     * Every branch assigns type and returns that same value. Wi-Fi and ethernet map to 100 and 500
     * even when not connected, while any other type counts only when connected. For example, a
     * disconnected mobile network gives 0.
     */
    private fun updateLegacyType(connectivityManager: ConnectivityManager?): Int {
        val info = connectivityManager?.activeNetworkInfo
        val ret: Int
        if (info == null) {
            ret = 0
            type = ret
        } else {
            if (ConnectivityManager.TYPE_WIFI == info.type) {
                ret = 100
                type = ret
            } else if (ConnectivityManager.TYPE_ETHERNET == info.type) {
                ret = 500
                type = ret
            } else if (info.isConnected) {
                ret = mapNetworkLevel(info.getSubtype(), info.subtypeName)
                type = ret
            } else {
                ret = 0
                type = ret
            }
        }
        return ret
    }

    /**
     * MonitorCallback reads listener when its posted UI-thread task runs, not when the network
     * event arrives.
     */
    override fun startMonitoring(context: Context, changeListener: NetworkChangeListener) {
        requestNetworkCallback(context)
        listener = changeListener
    }

    fun requestNetworkCallback(context: Context) {
        mContext = context
        // Registration is tried only when either permission is granted. Otherwise no callbacks
        // arrive, and connected and type keep their constructor values.
        if (context.isPermissionGranted(
                "android.permission.CHANGE_NETWORK_STATE"
            ) || context.isPermissionGranted("android.permission.WRITE_SETTINGS")
        ) {
            val connectivityManager = connectivityManager
            try {
                // Uses the builder's default request. A Throwable from building or registering is
                // logged at assert level, and monitoring stays inactive.
                val networkRequest = NetworkRequest.Builder().build()
                connectivityManager?.requestNetwork(networkRequest, mCallback)
            } catch (e: Throwable) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "no permission to request network by other reason: " + e.message,
                    null, "unknown_file", "unknown_method", 0)
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no permission to request network", null, "unknown_file",
                "unknown_method", 0)
        }
    }
}
