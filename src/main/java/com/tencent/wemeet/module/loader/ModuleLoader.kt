/*
 * Loads a module's native library through an installer that the constructor lambda supplies on
 * each call, and records progress as a number that getState returns.
 */
package com.tencent.wemeet.module.loader

import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ModuleLoader(private val libLoader: () -> LibraryInstaller) {
    fun loadInternalModule(name: String, path: String): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "load internal module lib: $name", null, "unknown_file", "unknown_method", 0)
        state = 60 //开始加载so
        // The library name is the module name plus "_module", e.g. "login" gives "login_module".
        libLoader.invoke().loadLibrary("${name}_module")
        // If loadLibrary throws, the exception propagates and state stays at 60.
        state = 70 //加载so完成
        return true
    }

    private var state = 60
    fun getState(): Int {
        return state
    }

    fun getVersion() = 2
}
