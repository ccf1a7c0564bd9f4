/*
 * A singleton () -> String that always returns the fixed message "collectLogFiles failed!!".
 */
package com.tencent.wemeet.tmsdk.proxy

internal object CollectLogFilesFailureLog : () -> String {
    private fun getCollectLogFilesFailureLog(): String {
        return "collectLogFiles failed!!"
    }

    override fun invoke(): String {
        return getCollectLogFilesFailureLog()
    }
}
