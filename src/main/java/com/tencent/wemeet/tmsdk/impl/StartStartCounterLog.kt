/*
 * Supplies "mStartedCounter = N" from the manager's startCount, read at each invoke, not at
 * construction.
 */
package com.tencent.wemeet.tmsdk.impl

internal class StartStartCounterLog(private val manager: ApplicationLifeCycleManager) :
    () -> String {
    override fun invoke(): String {
        return getLogMessage()
    }

    fun getLogMessage(): String {
        return "mStartedCounter = ${manager.startCount}"
    }
}
