/*
 * Loads modules by name through a ModuleLoader that is given the LibraryInstaller instance, and
 * reports each outcome through the base class's notify methods. updateModuleList must run first:
 * it registers each metadata entry with the base class, and loadModule rejects any name that was
 * not registered this way. install does no work here and only logs at assert level.
 */
package com.tencent.wemeet.sdk.modules.common

import com.tencent.wemeet.module.loader.ModuleLoader
import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.module.ModuleHandlerHolder
import com.tencent.wemeet.sdk.module.ModuleInfo
import com.tencent.wemeet.sdk.module.ModuleManager
import com.tencent.wemeet.sdk.module.ModuleMetaData
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class InternalModuleManagerImpl : ModuleManager() {
    /**
     * One loader is built per manager, and the lambda supplies LibraryInstaller.instance to it.
     */
    private val internalModuleLoader =
        ModuleLoader {
            LibraryInstaller.instance
        }

    /**
     * 模块更新列表
     */
    override fun updateModuleList(modules: List<ModuleMetaData>) {
        for (each in modules) {
            // Every entry is wrapped with the same fixed value 20, and each entry is passed to
            // addModule as it comes, duplicates included.
            addModule(ModuleInfo(each, 20))
        }
    }

    /**
     * 安装模块
     */
    override fun install(path: String, name: String, version: String): String {
        // 此处不应该跑调用
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unexpected call, in internalModuleManager , name = $name", null, "unknown_file", "unknown_method", 0)
        return ""
    }

    /**
     * 加载模块
     */
    override fun loadModule(name: String, libPath: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "load module ===> $name", null, "unknown_file", "unknown_method", 0)
        // An unregistered name is reported through notifyError with code 30, and the method
        // returns before the loader is touched.
        if (!contains(name)) {
            val errorMsg = "Module[$name] loader info not register."
            notifyError(name, 30, 0, 0, errorMsg)
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, errorMsg, null, "unknown_file", "unknown_method", 0)
            return
        }

        // The !! relies on the contains check above. State 70 only triggers an assert-level log,
        // and loading still goes ahead.
        val moduleInfo = getModule(name)!!
        if (moduleInfo.state == 70) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unexpected call", null, "unknown_file", "unknown_method", 0)
        }

        // resultMsg starts as the success text and is replaced on a false return or an exception,
        // so the finally block always has one message to report.
        var resultMsg = "load $name suc"
        try {
            notifyProgress(name, 30, internalModuleLoader.getVersion())
            if (internalModuleLoader.loadInternalModule(name, libPath)) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Module $name loaded.", null, "unknown_file", "unknown_method", 0)
            } else {
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "Module $name load failed!", null, "unknown_file", "unknown_method", 0)
                resultMsg = "Module $name load failed!"
            }
        } catch (e: Throwable) {
            // Any Throwable is handed to the shared handler instead of propagating. Its message,
            // or a fallback naming the module, becomes the result.
            ModuleHandlerHolder.getHandler().handle(e)
            resultMsg = e.message ?: "load $name exception"
        } finally {
            // Runs after success and failure alike and reports the loader's current state and
            // version, so each registered load ends in exactly one notifyError call.
            notifyError(name, internalModuleLoader.getState(), internalModuleLoader.getVersion(), 0, resultMsg)
        }
    }
}
