/*
 * Lets callers swap the shared logger, and logs each message with the caller's file, method and
 * line read from the current thread's stack.
 */
package com.tencent.wemeet.sdk.util.log

/**
 * 提供一些外部可调用的setter.
 *
 */
internal object LoggerWrapper {
    /**
     * 外部设置LoggerImpl
     */
    fun setLogger(logger: Logger2?) {
        // Null restores the default LogcatLogger.
        LoggerHolder.logger = logger ?: LogcatLogger()
    }

    // Some runtimes put frames before getStackTrace in a stack trace; counted once.
    private val framesBeforeGetStackTrace = Thread.currentThread().stackTrace.indexOfFirst {
        // Read once at object init; when no frame matches, indexOfFirst gives -1, which becomes 0.
        it.className == "java.lang.Thread" && it.methodName == "getStackTrace"
    }.coerceAtLeast(0)

    /**
     * 按 stackDepth 取调用方的文件名、方法名和行号一起打印
     */
    fun logRaw(
        level: Int,
        tag: String,
        msg: String,
        throwable: Throwable? = null,
        stackDepth: Int
    ) {
        // With depth 3 and getStackTrace at index 1, frame 4 is read; a stack shallower than that
        // throws.
        val caller = Thread.currentThread().stackTrace[framesBeforeGetStackTrace + stackDepth]
        LoggerHolder.log(
            level,
            tag,
            msg,
            throwable,
            caller?.fileName ?: "UnknownSource",
            caller?.methodName ?: "UnknownSource",
            caller?.lineNumber ?: 0
        )
    }
}
