package com.tencent.wemeet.sdk

import com.tencent.tmboard.sdk.util.LibraryLoader
import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller

internal class NativeLibraryLoaderBridge : LibraryLoader {
    /**
     * A null name is ignored rather than passed on to the installer's loader.
     */
    override fun loadLibrary(libraryName: String?) {
        libraryName?.also {
            LibraryInstaller.loader.loadLibrary(it)
        }
    }
}
