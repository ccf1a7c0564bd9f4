package com.tencent.wemeet.sdk.uikit.toast

import android.content.Context
import android.content.ContextWrapper
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

/**
 * The context of a toast's view: its window manager turns the bad-token failure of showing the
 * toast into a call of the [BadTokenHandler] instead of a crash.
 */
class ToastContextWrapper(base: Context, private val toast: Toast) : ContextWrapper(base) {
    private var callback: BadTokenHandler? = null

    fun setCallback(callback: BadTokenHandler?) {
        this.callback = callback
    }

    override fun getApplicationContext(): Context = this

    override fun getSystemService(name: String): Any? {
        val service = baseContext.applicationContext.getSystemService(name)
        return if (name == Context.WINDOW_SERVICE) GuardedWindowManager(service as WindowManager) else service
    }

    private inner class GuardedWindowManager(private val base: WindowManager) : WindowManager by base {
        override fun addView(view: View, params: ViewGroup.LayoutParams) {
            try {
                base.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                callback?.onToastFailed(toast)
            }
        }

        @Suppress("DEPRECATION")
        override fun getDefaultDisplay(): Display = base.defaultDisplay
    }
}
