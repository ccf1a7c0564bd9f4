/*
 * Logging contract with one method per level and a default level label for each line.
 */
package com.tencent.wemeet.sdk.logwriter

/**
 * 日志接口
 */
interface ILogger {
    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun w(tag: String, msg: String)

    fun e(tag: String, msg: String)

    /**
     * Declaration order sets severity, with VERBOSE lowest.
     */
    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    fun levelLabel(level: LogLevel): String {
        return when (level) {
            LogLevel.VERBOSE -> "L:verbose"
            LogLevel.DEBUG -> "L:debug"
            LogLevel.INFO -> "L:info"
            LogLevel.WARNING -> "L:warning"
            LogLevel.ERROR -> "L:error"
        }
    }
}
