/*
 * Resolves a class name to its Kotlin object singleton, using a per-module class loader when one
 * is registered and the app loader otherwise.
 */
package com.tencent.wemeet.sdk.module

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * util of loader
 */
internal object ModuleRuntimeLoader {

    /**
     * Keyed by module name; a name with no entry falls back to Class.forName.
     */
    private val loaders = HashMap<String, ClassLoader>()

    /**
     * get runtime
     * @param name name of dex
     * @param className class name of target
     */
    fun getRuntime(name: String, className: String): Any {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$name: $className", null, "unknown_file", "unknown_method", 0)
        // Slash-separated names become dotted, e.g. com/a/B becomes com.a.B.
        var classNameRe = className.replace("/", ".")
        val clazz: Class<*>? = try {
            if (loaders[name] != null) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "use module loader", null, "unknown_file", "unknown_method", 0)
                loaders[name]?.loadClass(classNameRe)
            } else {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "use app loader", null, "unknown_file", "unknown_method", 0)
                Class.forName(classNameRe)
            }
        } catch (e: ClassNotFoundException) {
            throw ClassCastException("class not found, moduleName = $name, className = $className")
        }
        // Reads the static INSTANCE field with a null receiver; a null value fails the non-null
        // assertion.
        return clazz?.getField("INSTANCE")?.let {
            it.get(null)
        }!!
    }
}
