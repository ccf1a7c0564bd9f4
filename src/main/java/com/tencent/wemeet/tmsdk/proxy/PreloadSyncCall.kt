/*
 * Warms up the sync call path by sending PRELOAD_SYNC_CALL from an IO-dispatcher coroutine. A
 * SyncCallException is only logged as a warning, so the caller resumes normally whether or not the
 * call succeeds.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.SyncCallException
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InternalServiceProxy.preloadSyncCall() {
    withContext(Dispatchers.IO) { // 在IO协程调用sendSync预热
        try {
            invokeSync(Const.Action.PRELOAD_SYNC_CALL)
        } catch (e: SyncCallException) {
            LogUtils.warn { "preloadSyncCall failed!!" }
        }
    }
}
