/*
 * Wires an auth service binder into the docs activity. On connection it registers the activity's
 * death recipient, stores the typed interface on the activity, and asks the service to start auth
 * with the activity's plugin bridge. A RemoteException rolls all of that back.
 */
package com.tencent.wemeet.module.docs.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.tencent.wemeet.module.docs.R
import com.tencent.wemeet.sdk.auth.ipc.AuthManager

class BindServiceConnection(private val activity: DocsListWebViewActivity) :
    ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder) {
        iBinder.linkToDeath(activity.bridgeHelper, 0)
        try {
            activity.boundService = AuthManager.AuthServiceStub.asInterface(iBinder)
            activity.boundService?.requestAuth(activity.pluginBridge)
        } catch (e: RemoteException) {
            // The rollback unlinks first, while boundService still holds the binder it reads. Only
            // after that does it unbind and clear the reference.
            try {
                activity.boundService?.asBinder()
                    ?.unlinkToDeath(activity.bridgeHelper, 0)
                activity.unbindService(this)
                activity.boundService = null
                activity.showToastFromId(R.string.wm_webview_doc_bind_wx_error_retry)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
    }
}
