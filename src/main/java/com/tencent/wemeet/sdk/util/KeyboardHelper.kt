package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tencent.wemeet.ktextensions.asActivity

/**
 * 软键盘的显示、隐藏与状态
 */
object KeyboardHelper {
    /**
     * Ignores keyboard-height differences below this share of the screen (status and navigation
     * bars).
     */
    private const val KEYBOARD_MIN_RATIO = 0.15f

    /**
     * Receives the input method's answer to a show or hide request (one of the
     * InputMethodManager RESULT_* codes); -1 until it arrives.
     */
    class KeyboardResultReceiver : ResultReceiver(Handler(Looper.getMainLooper())) {
        var resultCode = -1
            private set

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            this.resultCode = resultCode
        }
    }

    private fun imm(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideKeyboard(view: View) {
        imm(view.context).hideSoftInputFromWindow(view.windowToken, 0, KeyboardResultReceiverFactory())
    }

    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    fun hideKeyboard(context: Context) {
        context.asActivity()?.let { hideKeyboard(it) }
    }

    fun hide(view: View) = hideKeyboard(view)

    fun showKeyboard(view: View) {
        view.requestFocus()
        imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Whether the keyboard covers part of the activity's window: the visible frame of the window is
     * shorter than its root view by more than the system bars.
     */
    fun isKeyboardVisible(activity: Activity): Boolean {
        val root = activity.window?.decorView ?: return false
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val covered = root.height - visible.bottom
        return covered > root.height * KEYBOARD_MIN_RATIO
    }

    fun isKeyboardVisible(context: Context): Boolean = context.asActivity()?.let { isKeyboardVisible(it) } ?: false

    fun isKeyboardShowing(context: Context): Boolean = isKeyboardVisible(context)

    fun isKeyboardShown(context: Context): Boolean = isKeyboardVisible(context)

    /**
     * Hides the keyboard if it is shown; true when it was.
     */
    /** A tap on the view itself (not on a field or button inside it) hides the keyboard. */
    fun bindView(view: View) {
        view.setOnClickListener { hideKeyboard(it) }
    }

    fun hideIfShown(activity: Activity): Boolean {
        if (!isKeyboardVisible(activity)) return false
        hideKeyboard(activity)
        return true
    }
}
