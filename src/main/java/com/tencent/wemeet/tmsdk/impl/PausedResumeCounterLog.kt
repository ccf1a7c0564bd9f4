/*
 * Supplies "mResumedCounter = N" from the manager's resumeCount, read at each invoke rather than
 * at construction.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PausedResumeCounterLog(private val manager: ApplicationLifeCycleManager) :
    () -> String {
    override fun invoke(): String {
        return getLogMessage()
    }

    fun getLogMessage(): String {
        return "mResumedCounter = ${manager.resumeCount}"
    }
}
