/*
 * Proxy for the TYPE_INTERNAL remote service that registers an InternalMessageHandler at
 * construction. It forwards the application status and starts the sync-call preload on a
 * main-scope coroutine. logRemote sends nothing.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.api.InternalService
import com.tencent.wemeet.tmsdk.data.LogInfo
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.ServiceProxyBase
import com.tencent.wemeet.tmsdk.messagecenter.InternalMessageHandler
import com.tencent.wemeet.tmsdk.messagecenter.SDKMessageCenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.tencent.wemeet.tmsdk.proxy.preloadSyncCall as preloadSyncCallOnIo

class InternalServiceProxy : ServiceProxyBase(Const.ServiceType.TYPE_INTERNAL),
    InternalService {

    private val internalListener = InternalMessageHandler()

    init {
        SDKMessageCenter.registerHandler(
            Const.ServiceType.TYPE_INTERNAL,
            internalListener
        )
    }

    override fun setApplicationStatus(state: Int) {
        invokeAsync(Const.Action.APPLICATION_STATUS, state)
    }

    /**
     * Returns true right away, before the launched coroutine runs, so the result does not reflect
     * whether the preload worked.
     */
    override fun preloadSyncCall(): Boolean {
        MainScope().launch {
            // The import alias reaches the top-level preloadSyncCall extension without clashing
            // with this member. Inside launch, this@InternalServiceProxy selects the proxy as
            // receiver instead of the CoroutineScope.
            this@InternalServiceProxy.preloadSyncCallOnIo()
        }
        return true
    }

    override fun logRemote(logInfo: LogInfo) {
        // do nothing
    }
}
