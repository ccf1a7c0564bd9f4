/*
 * Obtains the element server binder once, when this object is first used. If no binder comes back,
 * server stays null for good, and RemoteEmbeddedElementFactory then creates no elements.
 */
package com.tencent.wemeet.components.webview.embedded

import com.tencent.wemeet.components.webview.IRemoteEmbeddedElementServer
import com.tencent.wemeet.ipc.RemoteCommunicateCtrl

internal object RemoteServerHolder {

    val server: IRemoteEmbeddedElementServer? = RemoteCommunicateCtrl.createMainBinderBlock(
        RemoteEmbeddedElementServer.Factory::class.java.name, null
    )?.let {
        IRemoteEmbeddedElementServer.Stub.asInterface(
            it
        )
    }

}
