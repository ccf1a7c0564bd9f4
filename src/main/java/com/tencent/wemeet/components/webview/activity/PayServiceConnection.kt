/*
 * Keeps PayWebViewActivity.authManager in step with the bound auth service. On connect the binder
 * is wrapped as an AuthManager interface, and on disconnect it is cleared, so readers must handle
 * null.
 */
package com.tencent.wemeet.components.webview.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.tencent.wemeet.sdk.auth.ipc.AuthManager

class PayServiceConnection(private val payActivity: PayWebViewActivity) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {
        payActivity.authManager = null
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        payActivity.authManager = AuthManager.AuthServiceStub.asInterface(service)
    }
}
