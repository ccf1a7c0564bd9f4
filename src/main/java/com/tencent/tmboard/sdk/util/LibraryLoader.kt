/*
 * Abstraction for loading a native library by its name.
 */
package com.tencent.tmboard.sdk.util

interface LibraryLoader {
    fun loadLibrary(libraryName: String)
}
