/*
 * Passes ConnectivityManager network callbacks on to the owning NetWorkCallbackImpl. When a
 * network becomes available it refreshes the owner's type and marks it connected; when a network
 * is lost it resets type to 0 and marks it disconnected. Each change is posted to the owner's
 * listener on the UI thread. The other overrides only call the base class.
 */
package com.tencent.wemeet.sdk.wmp.net

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class MonitorCallback(private val owner: NetWorkCallbackImpl) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onAvailable ", null, "unknown_file", "unknown_method", 0)
        // The type is refreshed first and copied into a local before posting, so the listener gets
        // the type computed for this network even if a later callback changes owner.type before
        // the UI thread runs.
        owner.updateType(network)
        owner.connected=true
        val availableType = owner.networkType
        AppGlobals.runOnUiThread {
            owner.listener?.onNetworkConnected(availableType)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "disconnect", null, "unknown_file", "unknown_method", 0)
        owner.connected=false
        owner.type = 0
        AppGlobals.runOnUiThread {
            owner.listener?.onNetworkDisconnected(0)
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onUnavailable() {
        super.onUnavailable()
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties)
    }

}
