/*
 * Routes every log call to DefaultLogger; String overloads wrap the text in a lambda, and error
 * with a throwable is the same as logError, so all levels reach one sink.
 */
package com.tencent.wemeet.tmsdk.util.logger

object LogUtils {
    private val logger: LogSink get() = DefaultLogger

    fun debug(message: () -> String) {
        logger.debug(message)
    }

    fun info(message: () -> String) {
        logger.info(message)
    }

    fun warn(message: () -> String) {
        logger.warn(message)
    }

    fun error(message: () -> String) {
        logger.error(message)
    }

    /**
     * With no message given, the throwable is logged with empty text.
     */
    fun logError(e: Throwable, message: () -> String = { "" }) {
        logger.logError(e, message)
    }

    fun info(message: String) = info { message }

    fun warn(message: String) = warn { message }

    fun logError(e: Throwable, message: String) = logError(e) { message }

    fun error(e: Throwable, message: () -> String) = logError(e, message)
}
