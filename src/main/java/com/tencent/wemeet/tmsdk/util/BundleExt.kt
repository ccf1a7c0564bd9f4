/*
 * Writes values into an Android Bundle by branching on runtime type, and turns a bundle into a log
 * string after reading every value, nested bundles included.
 */
package com.tencent.wemeet.tmsdk.util

import android.os.Bundle
import android.os.Parcelable
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import java.io.Serializable

fun <T> Bundle.put(key: String, value: T) {
    // Order matters: Int, Long, Boolean and String match before the Serializable check they would
    // also pass; null matches nothing and is just logged.
    when (value) {
        is Int -> {
            putInt(key, value)
        }
        is Long -> {
            putLong(key, value)
        }
        is Boolean -> {
            putBoolean(key, value)
        }
        is String -> {
            putString(key, value)
        }
        is Serializable -> {
            putSerializable(key, value)
        }
        is Parcelable -> {
            putParcelable(key, value)
        }
        is IntArray -> {
            putIntArray(key, value)
        }
        else -> LogUtils.error { "not support this type for value:$value" }
    }
}

// Reads every value, recursing into nested bundles
fun Bundle.visitNested() {
    for (key in keySet()) {
        val value = this.get(key)
        if (value is Bundle) {
            value.visitNested()
        }
    }
}

fun Bundle.toLogString(): String {
    this.visitNested()
    return this.toString()
}

/**
 * Lets callers write bundle[key] = value, routed through put.
 */
operator fun <T> Bundle.set(key: String, value: T) = put(key, value)
