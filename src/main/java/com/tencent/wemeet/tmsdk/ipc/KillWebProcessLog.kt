/*
 * Function object that formats the web-process kill log line using only the pid of the captured
 * RunningAppProcessInfo.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.app.ActivityManager

internal class KillWebProcessLog(
    private val processInfo: ActivityManager.RunningAppProcessInfo,
) : () -> String {

    private fun killWebProcessMessage(): String {
        return "kill WeMeet web process ${processInfo.pid}"
    }

    override fun invoke() = killWebProcessMessage()
}
