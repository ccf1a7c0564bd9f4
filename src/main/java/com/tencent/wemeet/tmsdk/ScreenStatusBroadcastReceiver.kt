/*
 * Records screen on and off broadcasts in ScreenStatusManager. Only screen-off also notifies the
 * manager's listener, and only if one is set. A null intent or any other action changes nothing.
 */
package com.tencent.wemeet.tmsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 屏幕状态的广播接收器
 */
internal class ScreenStatusBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        when {
            intent.action == Intent.ACTION_SCREEN_ON -> {
                ScreenStatusManager.setScreenOn(true)
            }

            intent.action == Intent.ACTION_SCREEN_OFF -> {
                ScreenStatusManager.setScreenOn(false)
                ScreenStatusManager.getListener()?.onScreenStateChanged()
            }
        }
    }
}
