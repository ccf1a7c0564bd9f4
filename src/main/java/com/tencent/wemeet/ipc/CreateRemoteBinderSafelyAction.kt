/*
 * Function object that, given a remote control, asks it to create a remote binder from the stored
 * factory class name and parameters, reporting to the stored callback.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle

private class CreateRemoteBinderSafelyAction(
        private val factoryClsName: String, private val params: Bundle, private val callback: BinderCallback
) : (IRemoteCommunicateCtrl) -> Unit {
    override fun invoke(remoteCommunicateCtrl: IRemoteCommunicateCtrl) {
        /*调用远程的 communicatectrl 中的 sendMessage*/
        remoteCommunicateCtrl.createRemoteBinder(factoryClsName, params, callback)
    }
}
