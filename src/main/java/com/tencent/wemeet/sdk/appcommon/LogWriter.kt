/*
 * Passes a log record's source, line, level, function and content to native logging.
 */
package com.tencent.wemeet.sdk.appcommon

object LogWriter {
    fun log(params: WmpLoggerBase.LogParams) {
        log(params.src, params.line, params.level, params.func, params.content)
    }

    private external fun log(file: String, line: Int, level: Int, func: String, content: String)
}
