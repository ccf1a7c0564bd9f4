package com.tencent.wemeet.sdk.util

import android.os.Build

/**
 * The ROM checks of the web container's image choosing.
 */
object RomUtil {
    /**
     * Huawei's ROMs stall while the picker copies many images on Android 10 unless it is given a
     * cache engine.
     */
    fun needsCacheEngine(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
}
