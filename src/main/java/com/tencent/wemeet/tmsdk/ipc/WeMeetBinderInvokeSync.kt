/*
 * Runs a service dispatch on the main dispatcher and writes the outcome into the bundle the caller
 * supplies, which is then returned.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle
import com.tencent.wemeet.tmsdk.impl.ServiceRegistry
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import com.tencent.wemeet.tmsdk.util.set
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun WeMeetBinder.invokeSyncOnMain(
        result: Bundle,
        serviceType: Const.ServiceType,
        action: Const.Action,
        params: Bundle?
): Bundle = withContext(Dispatchers.Main) {
    // The code entry is written before dispatch, so it is already in the bundle while the service
    // runs.
    result.putInt("code", 0)
    // The registry picks the implementation by service type, and the binder's remote callback is
    // handed to dispatch along with the action and params.
    result["result"] =
            ServiceRegistry.getServiceImpl(serviceType)
                    .dispatch(action, params, getRemoteCallback())
    LogUtils.info { "invoke sync result: $result" }
    // The caller's own bundle instance is returned, so the argument and the return value refer to
    // the same object.
    result
}
