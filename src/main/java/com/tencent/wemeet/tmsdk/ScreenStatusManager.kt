/*
 * Keeps one process-wide record of whether the screen is on, a listener slot, and at most one
 * registered receiver for the screen on and off actions. Calls to register and unregister pair up
 * through the receiver field.
 */
package com.tencent.wemeet.tmsdk

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import com.tencent.wemeet.sdk.app.AppGlobals

/**
 * 屏幕亮灭与锁屏状态: the SDK process's screen receiver records the state and tells the listener when
 * the screen goes off.
 */
object ScreenStatusManager {

    interface ScreenStateListener {
        fun onScreenStateChanged()
    }

    /**
     * Stays null until setScreenOn is first called, and while it is null isScreenOn asks the power
     * manager instead.
     */
    private var screenOn: Boolean? = null
    private var listener: ScreenStateListener? = null
    private var receiver: ScreenStatusBroadcastReceiver? = null

    fun setScreenOn(on: Boolean) {
        screenOn = on
    }

    /**
     * The state last broadcast; before any broadcast, the power manager's answer.
     */
    fun isScreenOn(): Boolean = screenOn
        ?: (AppGlobals.application.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    fun isKeyguardLocked2(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked

    fun getListener(): ScreenStateListener? = listener

    fun setListener(listener: ScreenStateListener?) {
        this.listener = listener
    }

    fun registerScreenReceiver() {
        // An already held receiver makes this call a no-op, so repeated calls never register a
        // second receiver.
        if (receiver != null) return
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        receiver = ScreenStatusBroadcastReceiver().also { AppGlobals.application.registerReceiver(it, filter) }
    }

    fun unregisterScreenReceiver() {
        receiver?.let { AppGlobals.application.unregisterReceiver(it) }
        // Clearing the field lets a later registerScreenReceiver register again; with no receiver
        // held, this call changes nothing.
        receiver = null
    }
}
