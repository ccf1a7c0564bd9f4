/*
 * Caches loaded PAG files by path in an access-ordered LinkedHashMap. Once more than maxFiles
 * entries are held, the least recently used entry is dropped.
 */
package com.tencent.wemeet.sdk.pag

import org.libpag.PAGFile

class PAGFileCache(private val maxFiles: Int) {

    private val mMap = object : LinkedHashMap<String, PAGFile?>(maxFiles, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, PAGFile?>?): Boolean {
            return size > maxFiles
        }
    }

    fun getOrLoad(path: String, loader: () -> PAGFile?): PAGFile? {
        return mMap.getOrPut(path, loader)
    }

}
