/*
 * Formats the captured saved init params into a log message when invoked; null prints as "null".
 */
package com.tencent.wemeet.tmsdk

internal class SavedInitParamsLog(private val initParams: String?) : () -> String {
    override fun invoke() = logMessage

    val logMessage: String
        get() = "get saved init params $initParams"
}
