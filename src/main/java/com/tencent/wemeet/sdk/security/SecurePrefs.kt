/*
 * Gives callers the same private SharedPreferences file, app_settings, through Context extensions
 * and an object that wraps them, plus a reader for the enable_start_service string set.
 */
package com.tencent.wemeet.sdk.security

import android.content.Context
import android.content.SharedPreferences

fun Context.getAppSharedPreferences(): SharedPreferences = getSharedPreferences("app_settings", Context.MODE_PRIVATE)

fun Context.getEnableStartServiceSet(): Set<String>? {
    // Returns null when that key has never been stored.
    return getAppSharedPreferences().getStringSet("enable_start_service", null)
}

val Context.securePrefs: SharedPreferences
    get() = getAppSharedPreferences()

/**
 * The preferences above for callers that take them as members.
 */
object SecurePrefs {
    fun getPreferences(context: Context): SharedPreferences = context.getAppSharedPreferences()

    fun getEnableStartServiceSet(context: Context): Set<String>? = context.getEnableStartServiceSet()
}
