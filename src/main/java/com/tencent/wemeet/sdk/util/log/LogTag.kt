/*
 * Every level method, short or long named, ends in write, which passes the tag name and message to
 * LoggerWrapper.logRaw with a fixed stack depth so the caller's frame can be found.
 */
package com.tencent.wemeet.sdk.util.log

/**
 * 日志标签: 按级别输出到[LoggerHolder], 带上调用方的文件、方法和行号
 */
class LogTag(val name: String) {

    fun v(message: String) = write(LEVEL_VERBOSE, message)
    /**
     * message() runs before write on every call.
     */
    fun v(message: () -> String) = write(LEVEL_VERBOSE, message())
    fun d(message: String) = write(LEVEL_DEBUG, message)
    fun d(message: () -> String) = write(LEVEL_DEBUG, message())
    fun i(message: String) = write(LEVEL_INFO, message)
    fun i(message: () -> String) = write(LEVEL_INFO, message())
    fun w(message: String) = write(LEVEL_WARN, message)
    fun w(message: () -> String) = write(LEVEL_WARN, message())
    fun e(message: String) = write(LEVEL_ERROR, message)
    fun e(message: () -> String) = write(LEVEL_ERROR, message())

    fun verbose(message: String) = write(LEVEL_VERBOSE, message)
    fun debug(message: String) = write(LEVEL_DEBUG, message)
    fun info(message: () -> String) = write(LEVEL_INFO, message())
    fun log(message: String) = write(LEVEL_INFO, message)
    fun printDebug(message: String) = write(LEVEL_DEBUG, message)

    /**
     * No sub tag is applied: the block just runs and its result is returned.
     */
    fun <T> runWithSubTag(block: () -> T): T = block()

    // Frames: getStackTrace, LoggerWrapper.logRaw, write, the level function, then the caller.
    private fun write(level: Int, message: String) =
        LoggerWrapper.logRaw(level, name, message, null, CALLER_DEPTH)

    override fun toString() = name

    companion object {
        const val LEVEL_ASSERT = 1
        const val LEVEL_ERROR = 3
        const val LEVEL_WARN = 4
        const val LEVEL_DEBUG = 5
        const val LEVEL_INFO = 6
        const val LEVEL_VERBOSE = 7
        /**
         * Any further function call placed between a caller and write would shift the reported
         * caller by one frame.
         */
        private const val CALLER_DEPTH = 4

        /**
         * Exposes DEFAULT to Java as a plain static field.
         */
        @JvmField
        val DEFAULT = LogTag("WeMeet")
    }
}
