/*
 * Network monitor driven by connectivity-change broadcasts. startMonitoring must run first: it
 * stores the context that both getters read and registers the receiver. On each broadcast the
 * receiver ignores the intent and reads both getters again. It then reports connected or
 * disconnected to the listener along with the current numeric type.
 */
package com.tencent.wemeet.sdk.wmp.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class BroadcastNetworkMonitor : NetworkMonitor() {
    @Suppress("JoinDeclarationAndAssignment", "LocalVariableName")
    private inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connected = isNetworkConnected
            val type = networkType
            if (connected) {
                listener?.onNetworkConnected(type)
            } else {
                listener?.onNetworkDisconnected(type)
            }
        }

    }

    private val receiver: BroadcastReceiver
    private var mContext: Context? = null
    private var listener: NetworkChangeListener? = null
    override val networkType: Int
        get() {
            // Stays 0 when there is no context, no active network, or a type other than Wi-Fi,
            // ethernet or mobile. Wi-Fi gives 100 and ethernet 500, and a mobile network is mapped
            // from its subtype by mapNetworkLevel.
            var ret = 0
            var `object` = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE)
            if (`object` != null) {
                `object` = `object` as ConnectivityManager
                val connMgr = `object`
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null) {
                    if (ConnectivityManager.TYPE_WIFI == networkInfo.type) {
                        ret = 100
                    } else if (ConnectivityManager.TYPE_ETHERNET == networkInfo.type) {
                        ret = 500
                    } else if (ConnectivityManager.TYPE_MOBILE == networkInfo.type) {
                        ret = mapNetworkLevel(networkInfo.getSubtype(), networkInfo.subtypeName)
                    }
                }
            }
            return ret
        }

    /**
     * Reports connected (true) whenever the state cannot be read: no context or a failed cast fall
     * through to true; no active network or an active network that is not connected gives false.
     */
    override val isNetworkConnected: Boolean
        get() {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "call isNetWorkConnected", null, "unknown_file", "unknown_method", 0)
            val `object` = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE)
            try {
                val connectivityManager = `object` as ConnectivityManager
                val info = connectivityManager.activeNetworkInfo
                // All three checks must pass, so a network that is still connecting or is
                // suspended counts as disconnected.
                return info != null && info.isConnected && info.state == NetworkInfo.State.CONNECTED
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            }
            return true
        }

    override fun startMonitoring(context: Context, changeListener: NetworkChangeListener) {
        mContext = context
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Only senders holding the named permission can deliver to this receiver. listener is
        // assigned after registration, so until then onReceive's safe calls do nothing.
        context.registerReceiver(receiver, filter, "com.tencent.wemeet.permission.receiver", null)
        listener = changeListener
    }

    init {
        receiver = ConnectivityReceiver()
    }
}
