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
}
