package com.tencent.wemeet.sdk.security

import android.content.Context
import android.content.SharedPreferences

fun Context.getAppSharedPreferences(): SharedPreferences = getSharedPreferences("app_settings", Context.MODE_PRIVATE)

/**
 * Returns null when the key has never been written, not an empty set.
 */
fun Context.getEnableStartServiceSet(): Set<String>? {
    return getAppSharedPreferences().getStringSet("enable_start_service", null)
}
