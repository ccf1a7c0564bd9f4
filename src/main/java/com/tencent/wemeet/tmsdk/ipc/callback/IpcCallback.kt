package com.tencent.wemeet.tmsdk.ipc.callback

import android.os.Bundle
import com.tencent.wemeet.tmsdk.ipc.IRemoteCallback

/**
 * The host side of [IRemoteCallback]: each result arrives at [dispatchCallback].
 */
abstract class IpcCallback : IRemoteCallback.RemoteCallbackStub() {

    override fun notifyResult(type: Int, action: Int, code: Int, msg: String?, data: Bundle?) {
        dispatchCallback(type, action, code, msg, data)
    }

    abstract fun dispatchCallback(service: Int, action: Int, code: Int, message: String?, data: Bundle?)
}
