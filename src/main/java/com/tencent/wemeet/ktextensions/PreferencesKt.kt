/*
 * Exposes the private "device_info" preferences file as a Kotlin property and, for Java callers,
 * as deviceInfoCacheOf.
 */
package com.tencent.wemeet.ktextensions

import android.content.Context
import android.content.SharedPreferences

/** Device info shared preferences. */
internal val Context.deviceInfoCache: SharedPreferences
    get() = getSharedPreferences("device_info", Context.MODE_PRIVATE)

@JvmName("deviceInfoCacheOf")
internal fun Context.getDeviceInfoCache(): SharedPreferences = deviceInfoCache
