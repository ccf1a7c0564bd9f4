/*
 * Holds a debug switch whose setter takes one enabled flag.
 */
package com.tencent.wemeet.sdk.feature

object DebugFlags {
    @Suppress("unused", "UNUSED_PARAMETER")
    fun setEnabled(enabled: Boolean) {

    }
}
