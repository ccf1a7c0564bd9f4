/*
 * Yields the device's Android ID and picks its source by comparing the current pid with one saved
 * in the device-info cache.
 */
package com.tencent.wemeet.sdk.util

import android.provider.Settings
import com.tencent.wemeet.ktextensions.getDeviceInfoCache
import com.tencent.wemeet.sdk.app.AppGlobals

internal object CurrentDeviceIdProvider : Function0<String?> {
    override fun invoke(): String? = computeDeviceId()

    fun computeDeviceId(): String? {
        val application = AppGlobals.getApplication()
        val deviceInfoCache = application.getDeviceInfoCache()
        val storedPid = deviceInfoCache.getInt("first_get_android_id_pid", -1)
        val myPid = ProcessKiller.getMyPid()
        // Only the process whose pid was stored on the first read uses the cached Android ID
        return if (storedPid == myPid) {
            val app = AppGlobals.getApplication()
            DeviceInfo.getCachedAndroidId(app)
        } else {
            // Reached when the pids differ, for example stored 1200 against current 1350, or when
            // no pid was saved and getInt returns -1. The value then comes straight from system
            // settings.
            Settings.System.getString(AppGlobals.getApplication().getContentResolver(), "android_id")
        }
    }
}
