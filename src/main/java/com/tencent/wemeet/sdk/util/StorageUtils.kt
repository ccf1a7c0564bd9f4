/*
 * Reports which external storage mode the app runs under. Below Android 10 both checks return
 * false, and from Android 10 on exactly one of them is true.
 */
package com.tencent.wemeet.sdk.util

import android.os.Build
import android.os.Environment

object StorageUtils {
    fun isLegacyExternalStorage(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // 判断是否是Android 10起的旧外存方案
        Environment.isExternalStorageLegacy()
    } else {
        false
    }

    fun isScopedStorage(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // 判断是否是Android 10起的Scoped Storage
        !Environment.isExternalStorageLegacy()
    } else {
        false
    }
}
