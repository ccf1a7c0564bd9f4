package com.tencent.wemeet.sdk.util.log

fun logDebug(msg: String) {
}

fun logInfo(msg: String) {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
}

fun logWarn(msg: String) {
    LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
}

fun logError(t: Throwable, msg: String) {
    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, msg, t, "unknown_file", "unknown_method", 0)
}

fun logAssert(msg: String) {
    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
}

fun logi(msg: String, tag: LogTag = LogTag.DEFAULT) {
    LoggerHolder.log(LogTag.LEVEL_INFO, tag.name, msg, null, "unknown_file", "unknown_method", 0)
}

/**
 * The lambda runs on every call, before logging, so it defers nothing.
 */
fun logI(tag: LogTag = LogTag.DEFAULT, msg: () -> String) {
    LoggerHolder.log(LogTag.LEVEL_INFO, tag.name, msg(), null, "unknown_file", "unknown_method", 0)
}

fun logE(tag: LogTag = LogTag.DEFAULT, msg: () -> Any?) {
    val value = msg()
    // A null result logs the text "null"; a Throwable result is also passed as the throwable
    // argument.
    LoggerHolder.log(LogTag.LEVEL_ERROR, tag.name, value.toString(), value as? Throwable, "unknown_file", "unknown_method", 0)
}

/**
 * The functions above, called as members of LogHelper.
 */
object LogHelper {
    /**
     * Fully qualified names are needed here: an unqualified logDebug would resolve to this member
     * and recurse forever.
     */
    fun logDebug(msg: String) = com.tencent.wemeet.sdk.util.log.logDebug(msg)
    fun logInfo(msg: String) = com.tencent.wemeet.sdk.util.log.logInfo(msg)
    fun logWarn(msg: String) = com.tencent.wemeet.sdk.util.log.logWarn(msg)
    fun logError(t: Throwable, msg: String) = com.tencent.wemeet.sdk.util.log.logError(t, msg)
    fun logAssert(msg: String) = com.tencent.wemeet.sdk.util.log.logAssert(msg)

    fun i(tag: LogTag, msg: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, tag.name, msg, null, "unknown_file", "unknown_method", 0)
    }

    fun w(tag: LogTag, msg: String?) {
        LoggerHolder.log(LogTag.LEVEL_WARN, tag.name, msg, null, "unknown_file", "unknown_method", 0)
    }
}
