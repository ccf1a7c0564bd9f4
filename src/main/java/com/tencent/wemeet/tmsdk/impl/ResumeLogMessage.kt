/*
 * A single shared, stateless instance that supplies the fixed log text "handleResume".
 */
package com.tencent.wemeet.tmsdk.impl

internal object ResumeLogMessage : () -> String {
    override fun invoke(): String {
        return getLogMessage()
    }

    fun getLogMessage(): String {
        return "handleResume"
    }
}
