package com.tencent.wemeet.sdk.util

import android.content.Context
import com.tencent.wemeet.sdk.util.log.LogTag

internal class ImeiFetcher(private val context: Context) : Function0<String> {
    override fun invoke(): String = fetchImei()

    fun fetchImei(): String {
        // The cached value is only read here; it is always refreshed below
        if (DeviceInfo.getCachedDeviceId().isNotBlank()) {
            DeviceInfo.getCachedDeviceId()
        }
        // The stored device id is overwritten with the cached Android ID, so that ID is what gets
        // returned.
        DeviceInfo.setCachedDeviceId(DeviceInfo.getCachedAndroidId(context))
        LogTag.DEFAULT
        return DeviceInfo.getCachedDeviceId()
    }
}
