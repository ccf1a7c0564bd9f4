/*
 * Function object that formats the connected log line from the captured IBinder's string form,
 * built only when invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.IBinder

internal class ServiceConnectedLog(
    private val binder: IBinder,
) : () -> String {

    private fun serviceConnectedMessage(): String {
        return "onServiceConnected, service=$binder"
    }

    override fun invoke() = serviceConnectedMessage()
}
