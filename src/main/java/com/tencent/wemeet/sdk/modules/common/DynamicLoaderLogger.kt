/*
 * Implements the three ModuleManager callbacks by writing one info-level log line for each call
 * with the arguments it was given, and does no installing or loading of its own.
 */
package com.tencent.wemeet.sdk.modules.common

import com.tencent.wemeet.sdk.module.ModuleManager
import com.tencent.wemeet.sdk.module.ModuleMetaData
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class DynamicLoaderLogger : ModuleManager() {
    override fun updateModuleList(modules: List<ModuleMetaData>) {
        // The whole list goes into one message through its toString, so every entry's metadata is
        // logged together.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startInstall $modules", null, "unknown_file", "unknown_method", 0)
    }

    override fun install(path: String, name: String, version: String): String {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dynamic loader install $path, $name, $version", null, "unknown_file", "unknown_method", 0)
        return ""
    }

    override fun loadModule(name: String, libPath: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startLoad $libPath, $name", null, "unknown_file", "unknown_method", 0)
    }
}
