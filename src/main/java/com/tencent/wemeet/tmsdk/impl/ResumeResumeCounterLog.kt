/*
 * Supplies the same "mResumedCounter = N" text as PausedResumeCounterLog, reading resumeCount at
 * each invoke.
 */
package com.tencent.wemeet.tmsdk.impl

internal class ResumeResumeCounterLog(private val manager: ApplicationLifeCycleManager) :
    () -> String {
    override fun invoke(): String {
        return getLogMessage()
    }

    fun getLogMessage(): String {
        return "mResumedCounter = ${manager.resumeCount}"
    }
}
