/*
 * Caches PAG images by path under a byte budget. Each image is estimated at width times height
 * times four bytes, and least recently used entries are evicted after each insertion.
 */
package com.tencent.wemeet.sdk.pag

import org.libpag.PAGImage

class PAGImageCache(private val maxBytes: Long) {

    private var currentBytes: Long = 0

    /**
     * Access order is true, so each read moves that entry to the end, and iteration starts at the
     * least recently used one.
     */
    private val mMap = object : LinkedHashMap<String, PAGImage?>(20, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, PAGImage?>?): Boolean {
            // Evicts least recently used images until the byte budget is met
            val it = entries.iterator()
            while (currentBytes > maxBytes && it.hasNext()) {
                val entry = it.next()
                currentBytes -= sizeOf(entry.value)
                it.remove()
            }
            // Returning false stops the map from removing an entry itself, because eviction has
            // already been done through the iterator.
            return false
        }
    }

    fun getOrLoad(path: String, loader: () -> PAGImage?): PAGImage? {
        return mMap.getOrPut(path) {
            val image = loader()
            currentBytes += sizeOf(image)
            image
        }
    }

    private fun sizeOf(image: PAGImage?): Long {
        if (image == null) return 0
        // For example, a 100 by 50 image counts as 20,000 bytes against maxBytes.
        return image.width().toLong() * image.height() * 4
    }

}
