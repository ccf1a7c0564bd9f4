/*
 * Supplies a log line naming the activity's runtime class; a SettingsActivity instance gives
 * "mainProcess:onActivityCreated:SettingsActivity".
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity

internal class MainProcessActivityCreatedLog(private val activity: Activity) : () -> String {
    override fun invoke(): String {
        return getLogMessage()
    }

    fun getLogMessage(): String {
        return "mainProcess:onActivityCreated:${activity::class.java.simpleName}"
    }
}
