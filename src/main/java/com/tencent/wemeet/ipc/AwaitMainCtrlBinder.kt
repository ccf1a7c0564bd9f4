/*
 * Exposes the main communicate control as a raw binder, or null when getMainCommunicateCtrl
 * returns none.
 */
package com.tencent.wemeet.ipc

import android.os.IBinder

internal suspend fun awaitMainCtrlBinder(): IBinder? =
        RemoteCommunicateCtrl.getMainCommunicateCtrl(0L)?.asBinder()
