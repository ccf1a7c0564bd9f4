/*
 * Creates mutable log records defaulting to level 0 and empty strings, and writes each one to
 * native logging through LogWriter.
 */
package com.tencent.wemeet.sdk.appcommon

class ServiceLogger : WmpLoggerBase<ServiceLogger.LogParams>() {

    override fun writeLog(params: LogParams) {
        LogWriter.log(params)
    }

    override fun createParams(): LogParams {
        return LogParams()
    }

    class LogParams() : WmpLoggerBase.LogParams {
        override var level: Int = 0
        override var src: String = ""
        override var line: Int = 0
        override var func: String = ""
        override var content: String = ""
    }
}
