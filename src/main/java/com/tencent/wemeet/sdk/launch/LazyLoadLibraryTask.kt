/*
 * Task that loads each native library named by LibraryNameList, in list order, through the shared
 * LibraryInstaller, logging every name just before its load.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class LazyLoadLibraryTask : Task("LazyLoadLibraryTask", true) {
    override fun run() {
        LibraryNameList.getLibraryNames().forEach {
            LoggerHolder.e(LogTag.DEFAULT, "loadLibrary: $it")
            LibraryInstaller.getInstance()
                .loadLibrary(it)
        }
    }
}
