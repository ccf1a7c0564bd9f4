/*
 * Startup task whose run launches a GlobalScope coroutine to connect to the main process and
 * returns without waiting for it.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.ipc.RemoteManager
import com.tencent.wemeet.sdk.vmlaunch.InitTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectWithMainTask(name: String = "ConnectWithMainTask") : InitTask(name) {

    override fun run() {
        GlobalScope.launch {
            RemoteManager.connectMainProcess()
        }
    }
}
