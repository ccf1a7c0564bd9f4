/*
 * Holds each module's runtime by name in one process-wide map. Both register and unregister use
 * check, which throws IllegalStateException on a duplicate or absent name. getOrThrow throws
 * ModuleNotFoundException when a name is missing.
 */
package com.tencent.wemeet.sdk.appcommon.modularization.internal

import android.os.Build
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ModuleRuntimeRegistry {

    private val modules = HashMap<String, ModuleRuntime>()

    /**
     * Returns a copy of the current names.
     */
    internal val moduleNames: List<String>
        get() = modules.keys.toList()

    fun register(name: String, runtime: ModuleRuntime) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "name = $name, runtime = $runtime", null, "unknown_file", "unknown_method", 0)
        check(name !in modules)
        modules[name] = runtime
    }

    fun unregister(name: String, runtime: ModuleRuntime) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "name = $name, runtime = $runtime", null, "unknown_file", "unknown_method", 0)
        check(name in modules)
        // On API 24 and later the entry goes only if it still maps to this runtime; older versions
        // lack the two-argument remove, so the name is dropped whatever it maps to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            modules.remove(name, runtime)
        } else {
            modules.remove(name)
        }
    }

    fun getOrThrow(name: String): ModuleRuntime {
        return modules[name] ?: throw ModuleNotFoundException(name)
    }

    class ModuleNotFoundException(name: String) : RuntimeException("module '$name' not found")
    class ModuleNotInitException(name: String) : RuntimeException("module '$name' not init")
}
