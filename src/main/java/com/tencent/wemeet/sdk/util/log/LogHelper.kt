package com.tencent.wemeet.sdk.util.log

/**
 * Intentionally empty, so debug messages never reach the logger.
 */
fun logDebug(msg: String) {
}

fun logInfo(msg: String) {
    // No caller location is captured, so placeholder file and method names and line 0 are passed.
    LoggerHolder.log(6, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
}

fun logWarn(msg: String) {
    LoggerHolder.log(4, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
}

fun logError(t: Throwable, msg: String) {
    LoggerHolder.log(3, LogTag.DEFAULT.name, msg, t, "unknown_file", "unknown_method", 0)
}

fun logAssert(msg: String) {
    LoggerHolder.log(1, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
}
