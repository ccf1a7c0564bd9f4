/*
 * Declares typed get and put operations for string, boolean, int and long values under string
 * keys.
 */
package com.tencent.wemeet.tmsdk

/**
 * Key-value storage used inside TMSDK.
 */
internal interface PreferenceStore {
    /**
     * Only this getter has a default fallback, the empty string; the other getters need an
     * explicit default.
     */
    fun getString(key: String, default: String = ""): String
    fun putString(key: String, value: String)
    fun getBoolean(key: String, default: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getInt(key: String, default: Int): Int
    fun putInt(key: String, value: Int)
    fun getLong(key: String, default: Long): Long
    fun putLong(key: String, value: Long)
}
