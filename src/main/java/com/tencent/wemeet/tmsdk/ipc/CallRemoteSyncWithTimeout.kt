/*
 * Runs a remote query through IpcStateHolder.service on Dispatchers.IO within a 50 ms limit,
 * checks the reply Bundle's code and returns its result value. Disconnection, binder errors, a
 * nonzero code, a missing result and a timeout all surface as SyncCallException.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun callRemoteSyncWithTimeout(
    serviceType: Const.ServiceType,
    action: Const.Action,
    params: Bundle?,
): Any = withTimeoutOrNull(50) {
    if (!IpcStateHolder.isConnected) {
        throw SyncCallException(-1013, "should't called before initialized, may block the thread")
    }
    val syncResult = try {
        // The async job runs in its own scope, not as a child of the timeout block, so a timeout
        // stops the await but not a binder call that is already running.
        CoroutineScope(Dispatchers.IO).async {
            IpcStateHolder.service
                ?.queryData(serviceType.ordinal, action.ordinal, params)
        }.await()
            ?: throw SyncCallException(-1013, "should't called before initialized, may block the thread")
    } catch (e: DeadObjectException) {
        throw SyncCallException(-1014, "remote dead:${e.message}")
    } catch (e: RemoteException) {
        throw SyncCallException(-1014, "remote exception:${e.message}")
    }
    LogUtils.info {
        "invoke sync result: $syncResult"
    }
    // A reply without a code key reads as -1005, so it is treated as a failure.
    val returnCode: Int = syncResult.getInt("code", -1005)
    if (returnCode != 0) {
        val errorMessage: String = syncResult.getString("msg", "")
        throw SyncCallException(returnCode, errorMessage)
    }
    // A reply with code 0 but no result key is still an error.
    syncResult.get("result") ?: throw SyncCallException(-1005, "unknown error")
} ?: throw SyncCallException(-1014, "sync call timeout, avoid block the thread")
