/*
 * Loads the crash_guard native library the first time the object is used and logs how many
 * milliseconds that took. startCrashCheck then passes the log, data and dynamic-module directories
 * to the native checker.
 */
package com.tencent.wemeet.sdk.appcommon.tools

import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.timing.measureTimeMillis
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object CrashGuard {
    init {
        val classLoadCost = measureTimeMillis {
            LibraryInstaller.loader.loadLibrary("crash_guard")
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "load crash_guard: $classLoadCost", null,
            "unknown_file", "unknown_method", 0)
    }

    private external fun nativeStartCrashCheck(logDir: String, dataDir: String, dynamicModulesDir: String)

    fun startCrashCheck(logDir: String, dataDir: String, dynamicModulesDir: String) {
        nativeStartCrashCheck(logDir, dataDir, dynamicModulesDir)
    }
}
