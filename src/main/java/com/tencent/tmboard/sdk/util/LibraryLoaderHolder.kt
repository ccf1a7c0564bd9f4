/*
 * Holds one optional LibraryLoader: null until setLoader, which each later call replaces.
 */
package com.tencent.tmboard.sdk.util

object LibraryLoaderHolder {
    private var loader: LibraryLoader? = null

    fun getLoader(): LibraryLoader? = loader

    fun setLoader(loader: LibraryLoader) {
        this.loader = loader
    }
}
