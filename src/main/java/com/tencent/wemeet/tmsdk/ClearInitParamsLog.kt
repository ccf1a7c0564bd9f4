/*
 * Singleton no-argument function that returns a fixed log message about empty init params.
 */
package com.tencent.wemeet.tmsdk

internal object ClearInitParamsLog : () -> String {
    override fun invoke() = logMessage

    val logMessage: String
        get() = "save init params empty"
}
