/*
 * A logging contract with four severity levels and a throwable variant, each taking a message
 * lambda.
 */
package com.tencent.wemeet.tmsdk.util.logger

interface LogSink {
    companion object

    fun info(message: () -> String)
    fun warn(message: () -> String)
    fun error(message: () -> String)
    fun logError(e: Throwable, message: () -> String)
    fun debug(message: () -> String)
}
