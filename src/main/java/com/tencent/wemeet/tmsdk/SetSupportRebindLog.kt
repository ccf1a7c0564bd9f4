/*
 * Formats the captured rebind flag into a log message each time it is invoked.
 */
package com.tencent.wemeet.tmsdk

internal class SetSupportRebindLog(private val supportRebind: Boolean) : () -> String {
    override fun invoke() = logMessage

    val logMessage: String
        get() = "set support rebind $supportRebind"
}
