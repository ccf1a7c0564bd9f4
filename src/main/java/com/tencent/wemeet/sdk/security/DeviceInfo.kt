/*
 * Reads the device model from Build.MODEL once, on first access, and keeps it for later reads.
 */
package com.tencent.wemeet.sdk.security

import android.os.Build

/**
 * 设备信息
 */
object DeviceInfo {
    val model: String by lazy {
        Build.MODEL
    }
}
