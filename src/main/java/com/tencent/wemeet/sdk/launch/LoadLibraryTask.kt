/*
 * Task that loads the app's core native libraries one after another through LibraryInstaller, with
 * a name that defaults to LoadLibraryTask but can be overridden.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class LoadLibraryTask(name: String = "LoadLibraryTask") : Task(name, true) {
    /**
     * 按顺序加载各种so库
     */
    override fun run() {
        for (it in listOf(
            "xcast",
            "TencentSM",
            "wemeet_base",
            "wemeet_plugins",
            "wemeet_sdk",
            "wemeet_framework",
            "wemeet_module_api",
            "wemeet_app_sdk",
        )) {
            // Each name is logged before its load, so if a load throws, the last logged name shows
            // which library was being loaded.
            LoggerHolder.e(LogTag.DEFAULT, "loadLibrary: $it")
            LibraryInstaller.getInstance()
                .loadLibrary(it)
        }
    }
}
