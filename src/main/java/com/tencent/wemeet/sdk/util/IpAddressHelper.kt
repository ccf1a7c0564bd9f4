/*
 * Walks every network interface and its addresses and returns the first non-loopback IPv4 address
 * in dotted form. It returns an empty string when no such address exists or when enumeration
 * throws.
 */
package com.tencent.wemeet.sdk.util

import java.net.Inet4Address
import java.net.NetworkInterface

object IpAddressHelper {

    /**
     * 获取设备的内网IPv4地址
     */
    fun getLocalIpv4Address(): String {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val enumIpAddr = networkInterface.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    // IPv6 and loopback addresses are skipped, and interface order decides which
                    // address wins when several qualify.
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
