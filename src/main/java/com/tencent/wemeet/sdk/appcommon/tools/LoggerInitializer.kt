/*
 * Starts native logging once per process. Using the object first loads the base and module API
 * libraries, and initLog then starts the native log in the given directory with the given file
 * prefix.
 */
package com.tencent.wemeet.sdk.appcommon.tools

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.os.isMainProcess
import com.tencent.wemeet.sdk.security.securePrefs

object LoggerInitializer {
    init {
        LibraryInstaller.loader.loadLibrary("wemeet_base")
        LibraryInstaller.loader.loadLibrary("wemeet_module_api")
    }

    const val ANDROID_WEB_LOG_PREFIX = "android_web"
    private external fun nativeInitLog(logDir: String, logPrefix: String)

    // Shared preference key that turns native log assertions off
    const val DISABLE_LOG_ASSERT = "disable_log_assert"

    @Volatile
    var initialized = false
        private set

    /**
     * Synchronized together with the volatile flag, so concurrent callers start the native log
     * only once; later calls with other arguments are ignored.
     */
    @Synchronized
    fun initLog(logDir: String, logPrefix: String = "wmp") {
        if (!initialized) {
            nativeInitLog(logDir, logPrefix)
            // Only debug builds in the main process pass the disable_log_assert preference to
            // native code, now and again on each change to that key.
            if (AppGlobals.isDebug() && AppGlobals.application.isMainProcess()) {
                nativeDisableLogAssert(AppGlobals.application.securePrefs.getBoolean(
                    DISABLE_LOG_ASSERT, false))
                AppGlobals.application.securePrefs.registerOnSharedPreferenceChangeListener { _, key ->
                    if (key == DISABLE_LOG_ASSERT) {
                        nativeDisableLogAssert(AppGlobals.application.securePrefs.getBoolean(
                            DISABLE_LOG_ASSERT, false))
                    }
                }
            }
            // Set only after nativeInitLog returns, so if it throws the flag stays false and a
            // later call tries again.
            initialized = true
        }
    }

    external fun nativeDisableLogAssert(disable: Boolean)
}
