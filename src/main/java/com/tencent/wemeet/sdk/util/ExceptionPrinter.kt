package com.tencent.wemeet.sdk.util

/**
 * Where a caught exception is reported: nowhere, to logcat (printStackTrace) or to the SDK's
 * logger.
 */
enum class ExceptionPrinter {
    NONE,
    LOGCAT,
    GLOBAL_LOGGER
}
