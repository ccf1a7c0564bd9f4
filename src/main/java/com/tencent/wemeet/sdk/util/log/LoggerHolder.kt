package com.tencent.wemeet.sdk.util.log

import kotlin.jvm.JvmStatic

/**
 * 日志的单例持有类
 */
internal object LoggerHolder {
    var logger: Logger2 = LogcatLogger()
        internal set

    @Suppress("LongParameterList")
    @JvmStatic
    fun log(
        level: Int,
        tag: String,
        msg: String?,
        throwable: Throwable?,
        fileName: String,
        methodName: String,
        lineNumber: Int
    ) {
        // Argument order differs from this method's own signature: file and line come before
        // method, and msg and throwable go last.
        logger.log(level, tag, fileName, lineNumber, methodName, msg, throwable)
    }

    // Short forms: the caller's file, method and line are taken from the stack (frames: getStackTrace,
    // LoggerWrapper.logRaw, the short form, then the caller).
    @JvmStatic
    fun log(tag: LogTag, msg: String?) = LoggerWrapper.logRaw(LogTag.LEVEL_INFO, tag.name, msg ?: "", null, CALLER_DEPTH)

    @JvmStatic
    fun log(level: Int, tag: LogTag, msg: String?) = LoggerWrapper.logRaw(level, tag.name, msg ?: "", null, CALLER_DEPTH)

    @JvmStatic
    fun log(level: Int, tag: LogTag, msg: () -> String) = LoggerWrapper.logRaw(level, tag.name, msg(), null, CALLER_DEPTH)

    @JvmStatic
    fun d(tag: LogTag, msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_DEBUG, tag.name, msg, null, CALLER_DEPTH)

    /** Marks that the calling method ran: logs its file, method and line with no text. */
    @JvmStatic
    fun d() = LoggerWrapper.logRaw(LogTag.LEVEL_DEBUG, LogTag.DEFAULT.name, "", null, CALLER_DEPTH)

    @JvmStatic
    fun d(msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_DEBUG, LogTag.DEFAULT.name, msg, null, CALLER_DEPTH)

    @JvmStatic
    fun i(tag: LogTag, msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_INFO, tag.name, msg, null, CALLER_DEPTH)

    @JvmStatic
    fun i(msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, msg, null, CALLER_DEPTH)

    @JvmStatic
    fun w(tag: String, msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_WARN, tag, msg, null, CALLER_DEPTH)

    @JvmStatic
    fun w(msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, msg, null, CALLER_DEPTH)

    @JvmStatic
    fun e(tag: LogTag, msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_ERROR, tag.name, msg, null, CALLER_DEPTH)

    @JvmStatic
    fun e(tag: String, msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_ERROR, tag, msg, null, CALLER_DEPTH)

    @JvmStatic
    fun e(msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, msg, null, CALLER_DEPTH)

    /** An error written at once (the logger has no buffer to flush, so it is the same as [e]). */
    @JvmStatic
    fun fe(tag: LogTag, msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_ERROR, tag.name, msg, null, CALLER_DEPTH)

    @JvmStatic
    fun error(tag: LogTag, msg: String) = LoggerWrapper.logRaw(LogTag.LEVEL_ERROR, tag.name, msg, null, CALLER_DEPTH)

    private const val CALLER_DEPTH = 3
}
