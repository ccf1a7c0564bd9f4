/*
 * Singleton whose release method performs no work.
 */
package com.tencent.wemeet.sdk.util2

object Dispatcher {
    fun release() {
        // No-op.
    }

}
