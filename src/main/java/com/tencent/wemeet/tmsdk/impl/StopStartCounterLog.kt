/*
 * Gives the same "mStartedCounter = N" text as StartStartCounterLog, with startCount read at each
 * invoke.
 */
package com.tencent.wemeet.tmsdk.impl

internal class StopStartCounterLog(private val manager: ApplicationLifeCycleManager) :
    () -> String {
    override fun invoke(): String {
        return getLogMessage()
    }

    fun getLogMessage(): String {
        return "mStartedCounter = ${manager.startCount}"
    }
}
