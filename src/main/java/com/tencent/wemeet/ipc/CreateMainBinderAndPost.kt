/*
 * Creates the main binder while suspended, then passes the result, possibly null, to the callback
 * on the UI thread.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle
import android.os.IBinder
import com.tencent.wemeet.sdk.app.AppGlobals

internal suspend fun createMainBinderAndPost(factoryClsName: String, params: Bundle, autoConnect: Boolean, callback: (IBinder?) -> Unit) {
    val binder = RemoteCommunicateCtrl.createMainBinderInternal(factoryClsName, params, autoConnect)
    // 切回UI线程回调用户
    AppGlobals.runOnUiThread { callback(binder) }
}
