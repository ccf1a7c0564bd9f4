/*
 * Implements LibraryLoader by passing each native library name on to LibraryInstaller.loader.
 */
package com.tencent.wemeet.sdk

import com.tencent.tmboard.sdk.util.LibraryLoader
import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller

internal class NativeLibraryLoaderBridge : LibraryLoader {
    override fun loadLibrary(libraryName: String) {
        LibraryInstaller.loader.loadLibrary(libraryName)
    }
}
