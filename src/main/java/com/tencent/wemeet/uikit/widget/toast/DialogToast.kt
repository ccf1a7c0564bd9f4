/*
 * Shows a toast-styled message as a borderless, non-cancelable dialog, with a horizontal or
 * vertical content view chosen by orientation. show displays the dialog and marks the instance
 * shown. Unless it is a loading toast, show also posts a main-looper task that calls dismiss after
 * durationMs. Loading toasts stay up until dismiss is called. dismiss removes any pending task,
 * closes the dialog and clears the shown flag, so the instance can be shown again.
 */
package com.tencent.wemeet.uikit.widget.toast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.tencent.wemeet.uikit.widget.WMSafeDialog

class DialogToast(
    private val context: Context,
    private val text: String,
    private val durationMs: Long,
    private val loading: Boolean,
    private val orientation: Int
) : ToastUtils2 {

    private val dialog: WMSafeDialog = WMSafeDialog(context)
    private var shown = false
    private val dismissTask = Runnable { dismiss() }
    private val handler = Handler(Looper.getMainLooper())

    init {
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Any orientation other than HORIZONTAL gets the vertical view, which takes no loading
        // argument.
        val view = if (orientation == LinearLayout.HORIZONTAL) {
            WMHorizontalToastView(dialog.context, text, loading)
        } else {
            WMVerticalToastView(dialog.context, text)
        }
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        dialog.setContentView(view, layoutParams)
        dialog.setCancelable(false)
        // The window may be null. Clearing the dim and making the background transparent leaves
        // only the content view's own background drawn.
        dialog.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun show() {
        // Throws IllegalStateException if show is called again before dismiss.
        check(!shown)
        dialog.show()
        if (!loading) {
            handler.postDelayed(dismissTask, durationMs)
        }
        shown = true
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog.setCanceledOnTouchOutside(cancel)
    }

    fun dismiss() {
        // Removing the task first stops a delayed dismiss from running after a manual one.
        handler.removeCallbacks(dismissTask)
        dialog.dismiss()
        shown = false
    }
}
