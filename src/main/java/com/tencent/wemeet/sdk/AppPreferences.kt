/*
 * Extension functions on Context that open two named SharedPreferences stores: one private with
 * multi-process mode, one plain private.
 */
package com.tencent.wemeet.sdk

import android.content.Context
import android.content.SharedPreferences

fun Context.openMultiProcessSettings(): SharedPreferences {
    return getSharedPreferences("app_multi_process_setting", Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS)
}

fun Context.openAppSettings(): SharedPreferences {
    return getSharedPreferences("app_settings", Context.MODE_PRIVATE)
}
