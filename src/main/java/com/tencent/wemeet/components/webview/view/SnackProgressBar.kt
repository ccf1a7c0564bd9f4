/*
 * Public wrapper that builds a SnackProgressBarView and its popup window, forwards progress values
 * to the view and remembers whether the user closed it. Builder insists on an Activity context and
 * a non-empty message. After the close button is tapped, later show calls are refused and only
 * logged.
 */
package com.tencent.wemeet.components.webview.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SnackProgressBar private constructor(private val snackBarView: SnackProgressBarView) {

    class Builder(private val context: Context) {
        private var message: String = ""

        fun setMessage(message: String) = apply { this.message = message }

        fun build(): SnackProgressBar {
            if (context is Activity) {
                // The message is checked only inside the Activity branch, so a non-Activity
                // context fails with the context error before the message is looked at.
                require(!TextUtils.isEmpty(message)) { "message of snack bar cannot be empty!" }
                return SnackProgressBar(SnackProgressBarView(context, message))
            }
            throw IllegalArgumentException("must use an activity context!")
        }
    }

    /**
     * Once set, this stays true for the life of this instance because nothing resets it, so the
     * bar can never be shown again.
     */
    private var dismissedByUser = false
    private val snackBarWindow: SnackBarProgressWindow

    init {
        snackBarView.setCloseClickListener {
            dismissedByUser = true
            dismiss()
        }

        val context = snackBarView.context
        // Built from the view's own context, which Builder has already required to be an Activity.
        snackBarWindow = SnackBarProgressWindow(context, snackBarView)
    }

    fun show(duration: Int) {
        if (dismissedByUser) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "user dismiss windows, not show", null, "unknown_file", "unknown_method", 0)
            return
        }
        snackBarWindow.show(duration)
    }

    fun isShowing() = snackBarWindow.isShowing

    fun setProgress(progress: Int) {
        // Every progress update is logged before it reaches the view.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$progress", null, "unknown_file", "unknown_method", 0)
        snackBarView.setProgress(progress)
    }

    fun dismiss() {
        snackBarWindow.dismiss()
    }

    companion object
}
