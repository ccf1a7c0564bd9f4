/*
 * Saves the loaded module names into an Android state Bundle and reads them back after a restore.
 * On restore, it asks the native side to initialize module runtimes for the names the differ
 * reports as added between the current registry list and the saved list. Both entry points do
 * nothing outside the main process. The restore only finds a list if onSaveInstanceState wrote one
 * into the same Bundle.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.os.Bundle
import com.tencent.wemeet.sdk.AppCommonLoadedWatcher
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry
import com.tencent.wemeet.sdk.diff.ListDiffer
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ModuleRuntimeStateManager {
    private const val MODULE_NAME_LIST = "module_name_list"

    fun onSaveInstanceState(outState: Bundle) = runOnMainProcess {
        val list = ModuleRuntimeRegistry.moduleNames.toMutableList()
        // Nothing is written unless app common is loaded and an app runtime is set, because
        // getApp() below is only read after this check.
        if (!AppCommonLoadedWatcher.appCommonLoaded || !ModuleRuntime.isAppModuleRuntimeSet) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "error state: ${ModuleRuntime.isAppModuleRuntimeSet}, ${AppCommonLoadedWatcher.appCommonLoaded}", null, "unknown_file", "unknown_method", 0)
            return@runOnMainProcess
        }
        // The app module's own name is dropped, so only the other modules are saved; for example,
        // registry [A, B] with app module A stores [B].
        list.remove(ModuleRuntime.getApp().moduleName)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, list.toString(), null, "unknown_file", "unknown_method", 0)
        outState.putStringArray(MODULE_NAME_LIST, list.toTypedArray())
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) = runOnMainProcess {
        if (savedInstanceState == null || !AppCommonLoadedWatcher.appCommonLoaded) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "$savedInstanceState, ${AppCommonLoadedWatcher.appCommonLoaded}", null, "unknown_file", "unknown_method", 0)
            return@runOnMainProcess
        }

        // A Bundle saved without this key ends the restore silently, with no native call.
        val oldList = savedInstanceState.getStringArray(MODULE_NAME_LIST) ?: return@runOnMainProcess

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, oldList.contentToString(), null, "unknown_file", "unknown_method", 0)

        val diff = ListDiffer.diff(ModuleRuntimeRegistry.moduleNames, oldList.asList())
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, diff.toString(), null, "unknown_file", "unknown_method", 0)
        val newModuleNames = diff.added.toTypedArray()
        nativeInitModuleRuntime(newModuleNames)
    }

    /**
     * Runs function only in the main process; elsewhere it logs and returns, so both state
     * callbacks are no-ops there.
     */
    private inline fun runOnMainProcess(function: () -> Unit) {
        if (!ProcessHelper.isMainProcess(AppGlobals.getApplication())) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "not main process, ignore", null, "unknown_file", "unknown_method", 0)
            return
        }
        function.invoke()
    }

    @JvmStatic
    private external fun nativeInitModuleRuntime(moduleNames: Array<String>)
}
