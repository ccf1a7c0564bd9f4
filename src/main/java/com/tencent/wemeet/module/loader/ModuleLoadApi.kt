/*
 * Sends module loading to one of two ModuleManager instances, starts a module by reflectively
 * calling init() on its ModuleInitBridge object, and passes runtime lookups on to
 * ModuleRuntimeLoader. A module counts as dynamic only when the sub instance already contains its
 * name. init catches and logs exceptions rather than rethrowing them.
 */
package com.tencent.wemeet.module.loader

import com.tencent.wemeet.sdk.module.ModuleManager
import com.tencent.wemeet.sdk.module.ModuleRuntimeLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.lang.reflect.Field
import java.lang.reflect.Method

object ModuleLoadApi {
    fun load(name: String, path: String) {
        // Any name the sub instance does not hold, including one neither instance knows, goes to
        // the main instance.
        if (isDynamicModule(name)) {
            ModuleManager.getSubInstance().loadModule(name, path)
        } else {
            ModuleManager.getMainInstance().loadModule(name, path)
        }
    }

    fun init(name: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "init module name = $name", null, "unknown_file", "unknown_method", 0)
        try {
            // Underscores are dropped to form the package segment, e.g. "video_call" becomes
            // "videocall".
            val pkgName = name.replace("_", "")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "init module pkgName = $pkgName", null, "unknown_file", "unknown_method", 0)
            // Each module provides a ModuleInitBridge object whose init() is invoked reflectively
            val moduleInitBridgeClass = Class.forName("com.tencent.wemeet.module.${pkgName}.modules.ModuleInitBridge")
            // INSTANCE is the static field Kotlin creates for an object declaration, so get(null)
            // returns the object itself.
            val kotlinObjectInstance: Field = moduleInitBridgeClass.getField("INSTANCE")
            kotlinObjectInstance.isAccessible = true
            // getDeclaredMethod only finds an init with no parameters declared on ModuleInitBridge
            // itself, not one it inherits.
            val initMethod: Method = moduleInitBridgeClass.getDeclaredMethod("init")
            initMethod.invoke(kotlinObjectInstance.get(null))
        } catch (e: Exception) {
            // An exception thrown inside init arrives wrapped in InvocationTargetException, so its
            // cause appears in the printed stack trace.
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "init module exception name = $name, e = ${e.message}", null, "unknown_file", "unknown_method", 0)
            e.printStackTrace()
        }
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getRuntime(name: String, className: String): Any? {
        return ModuleRuntimeLoader.getRuntime(name, className)
    }

    private fun isDynamicModule(name: String): Boolean {
        return ModuleManager.getSubInstance().contains(name)
    }
}
