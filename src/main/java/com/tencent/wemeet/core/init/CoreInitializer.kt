package com.tencent.wemeet.core.init

import android.app.Application
import com.tencent.tmboard.sdk.util.LibraryLoaderHolder
import com.tencent.wemeet.sdk.NativeLibraryLoaderBridge
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Core set-up of an SDK process (":wemeet" and its sub-processes), run once from
 * TMSDK.initOnApplicationCreate before any view model exists.
 */
object CoreInitializer {
    @Volatile
    private var initialized = false

    @Synchronized
    fun init(application: Application) {
        if (initialized) {
            return
        }
        initialized = true
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "core init in ${application.packageName}", null, "unknown_file", "unknown_method", 0)
        // The whiteboard engine loads its native libraries through the SDK's installer.
        LibraryLoaderHolder.setLoader(NativeLibraryLoaderBridge())
    }
}
