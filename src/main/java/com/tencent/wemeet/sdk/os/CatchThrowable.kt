package com.tencent.wemeet.sdk.os

import com.tencent.wemeet.sdk.util.ExceptionPrinter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Runs [block]; a throwable it throws is reported as [printer] says and gives null.
 */

internal inline fun <T> catchThrowable(printer: ExceptionPrinter, block: () -> T): T? {
    return try {
        block()
    } catch (t: Throwable) {
        when (printer) {
            ExceptionPrinter.LOGCAT -> t.printStackTrace()
            ExceptionPrinter.GLOBAL_LOGGER ->
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, t, "unknown_file", "unknown_method", 0)
            ExceptionPrinter.NONE -> Unit
        }
        null
    }
}
