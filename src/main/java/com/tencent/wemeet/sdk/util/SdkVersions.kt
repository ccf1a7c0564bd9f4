/*
 * Compares the running SDK_INT with a level, inclusive; Android 11 is API level R.
 */
package com.tencent.wemeet.sdk.util

import android.os.Build

fun isSdkAtLeast(sdkInt: Int): Boolean {
    return Build.VERSION.SDK_INT >= sdkInt
}

fun isAndroid11OrLater(): Boolean {
    return isSdkAtLeast(Build.VERSION_CODES.R)
}
