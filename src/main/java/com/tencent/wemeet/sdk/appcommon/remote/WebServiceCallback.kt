/*
 * Binder stub that the main process calls into. Action calls are forwarded to WebActionHandler,
 * and activity stack bundles go to the registered IRemoteActivityStackManager.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.os.Bundle

object WebServiceCallback : RemoteProcessCallback.Stub() {

    private var iRemoteActivityStackManager: IRemoteActivityStackManager? = null

    fun setRemoteControlStack(iRemoteActivityStackManagerImpl: IRemoteActivityStackManager) {
        iRemoteActivityStackManager = iRemoteActivityStackManagerImpl
    }

    override fun handleActionOnTime(action: Int, params: Bundle?, result: Bundle?) {
        WebActionHandler.handle(action, params, result)
    }

    /**
     * No result bundle is passed on this path, so nothing is reported back.
     */
    override fun handleActionDelay(action: Int, params: Bundle?) {
        WebActionHandler.handle(action, params, null)
    }

    /**
     * The bundle is stamped with its arrival time before forwarding. If no manager has been set,
     * it goes nowhere.
     */
    override fun handleAcvitivityStack(params: Bundle) {
        params.putString("receiveTimestamp:", System.currentTimeMillis().toString())
        iRemoteActivityStackManager?.remoteSyncStack(params)
    }
}
