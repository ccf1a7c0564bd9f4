/*
 * Supplies a log line naming the activity's runtime class; a SettingsActivity instance gives
 * "mainProcess:onActivityPaused:SettingsActivity".
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity

internal class MainProcessActivityPausedLog(private val activity: Activity) : () -> String {
    override fun invoke(): String {
        return getLogMessage()
    }

    fun getLogMessage(): String {
        return "mainProcess:onActivityPaused:${activity::class.java.simpleName}"
    }
}
