/*
 * Formats the captured init params into a log message when invoked; null prints as "null".
 */
package com.tencent.wemeet.tmsdk

internal class SaveInitParamsLog(private val params: String?) : () -> String {
    override fun invoke() = logMessage

    val logMessage: String
        get() = "save init params: $params"
}
