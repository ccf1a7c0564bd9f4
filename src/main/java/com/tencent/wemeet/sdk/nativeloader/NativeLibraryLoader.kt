/*
 * Loads the app's native libraries through LibraryInstaller, logging each name first; loadAll and
 * loadFramework each skip their work once their own flag is set, and loadAll ends by running
 * loadFramework.
 */
package com.tencent.wemeet.sdk.nativeloader

import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * SO 库加载。
 *
 */
object NativeLibraryLoader {

    fun loadAll() {
        if (loaded) {
            return
        }

        listOf(
            "wemeet_base",
            "wemeet_plugins",
            "wemeet_sdk",
        ).forEach(::loadLibrary)

        loadFramework()

        loaded = true
    }

    fun loadFramework() {
        if (frameworkLoaded) {
            return
        }

        // wemeet_base is loaded here too, so a call to loadFramework without loadAll still gets it
        // before wemeet_framework.
        loadLibrary("wemeet_base")
        loadLibrary("wemeet_framework")
        frameworkLoaded = true
    }

    private fun loadLibrary(lib: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loadLibrary: $lib", null, "unknown_file", "unknown_method", 0)
        LibraryInstaller.install().loadLibrary(lib)
    }

    var loaded: Boolean = false
        private set

    private var frameworkLoaded: Boolean = false
}
