/*
 * Closes a Closeable and prints any IOException instead of rethrowing it; other exceptions still
 * propagate.
 */
package com.tencent.wemeet.sdk.util

import java.io.Closeable
import java.io.IOException

object CloseUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
