/*
 * Builds the callback-exception log text from the RemoteException's string form, only when
 * invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.RemoteException

internal class ExceptionDescription(
    private val remoteException: RemoteException,
) : Function0<String> {

    override fun invoke(): String {
        return "callback exception occurred: $remoteException"
    }
}
