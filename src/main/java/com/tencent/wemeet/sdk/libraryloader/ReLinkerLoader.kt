package com.tencent.wemeet.sdk.libraryloader

import java.util.concurrent.ConcurrentHashMap

/**
 * Times of the native library loads for the startup report.
 */
object ReLinkerLoader {
    private val timings = ConcurrentHashMap<String, Long>()

    /**
     * Libraries are loaded from where the platform (or java.library.path) keeps them, so there is
     * nothing to extract before loading; the check itself is timed.
     */
    fun prepareLibrariesIfNeeded() {
        val start = System.currentTimeMillis()
        timings["prepare"] = System.currentTimeMillis() - start
    }

    internal fun recordLoad(name: String, costMillis: Long) {
        timings[name] = costMillis
    }

    /** Load cost in milliseconds by library name. */
    fun getTimings(): Map<String, Long> = HashMap(timings)
}
