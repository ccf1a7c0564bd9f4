/*
 * Builds toasts that show a ToastLayout with text and an optional icon, and returns them behind
 * the WmToast interface. Every factory method ends in createFromText. On API 25 that returns a
 * ToastCompat with a BadTokenListener attached; on other API levels it returns a ToastBuilder
 * wrapping a platform Toast. After show, a runnable is posted on the main looper for the time
 * given by WmToast.durationMillis, and when it runs it notifies the cancel listener. Calling
 * cancel removes that runnable and notifies the listener directly.
 */
package com.tencent.wemeet.sdk.uikit.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.tencent.wemeet.sdk.util.ExceptionPrinter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ToastBuilder private constructor(
    context: Context,
    layout: ToastLayout,
    duration: Int,
    gravity: Int,
    offsetX: Int,
    offsetY: Int
) : WmToast {

    companion object Factory {

        fun createFromResource(
            context: Context,
            resId: Int,
            duration: Int = Toast.LENGTH_SHORT,
            style: Int = 1
        ): WmToast {
            // The string is resolved first so that resource toasts and text toasts share one
            // construction path; an unknown resId makes getString throw before any toast exists.
            return context.getString(resId).let { createFromText(context, it, duration, style) }
        }

        fun createFromText(
            context: Context,
            text: String,
            duration: Int = Toast.LENGTH_SHORT,
            style: Int = 1,
            icon: Drawable? = null,
            gravity: Int = Gravity.CENTER,
            xOffset: Int = 0,
            yOffset: Int = 0
        ): WmToast {
            // API 25 needs the compat toast that can intercept bad-token failures
            return if (Build.VERSION.SDK_INT == 25) {
                val layout = ToastLayout(context, icon, style).apply {
                    setContent(text)
                }
                ToastCompat.create(context, layout, duration, gravity, xOffset, yOffset)
                    .attachListener(BadTokenListener())
            } else {
                val layout = ToastLayout(context, icon, style).apply {
                    setContent(text)
                }
                ToastBuilder(context, layout, duration, gravity, xOffset, yOffset)
            }
        }

        /**
         * Position is passed as the gravity, so callers give a Gravity constant; the duration
         * stays LENGTH_SHORT and both offsets stay 0.
         */
        fun build(context: Context, text: String, position: Int): WmToast =
            createFromText(context, text, gravity = position)

        fun fromRes(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT): WmToast =
            createFromResource(context, resId, duration)

        fun fromText(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT): WmToast =
            createFromText(context, text, duration)

        /**
         * Runs from dismissAction once the display time has passed. It only logs and notifies the
         * cancel listener and does not cancel the platform toast. Because the printer is fixed to
         * NONE, an exception thrown by the listener is dropped without any output.
         */
        private fun dismiss(builder: ToastBuilder) {
            val printer = ExceptionPrinter.NONE
            kotlin.runCatching {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "SystemToast dismissAction", null, "unknown_file", "unknown_method", 0)
                builder.cancelListener?.onCancel()
            }.onFailure {
                when (printer) {
                    ExceptionPrinter.LOGCAT -> it.printStackTrace()
                    ExceptionPrinter.GLOBAL_LOGGER ->
                        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Null until setToastCancelListener is called; while null, neither dismiss nor cancel notifies
     * anyone.
     */
    private var cancelListener: WmToast.ToastCancelListener? = null
    /**
     * Built once during construction, with the layout as the toast's custom view; every show and
     * cancel acts on this same instance.
     */
    private val toast = Toast(context).apply {
        this.view = layout
        this.duration = duration
        this.setGravity(gravity, offsetX, offsetY)
    }
    /**
     * Bound to the main looper, so dismissAction runs on the main thread whichever thread called
     * show.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissAction = Runnable {
        dismiss(this)
    }

    override fun show() {
        val printer = ExceptionPrinter.GLOBAL_LOGGER
        kotlin.runCatching {
            toast.show()
            // If toast.show throws, this post is skipped, and the listener is then never told
            // through the timer; the failure is logged as a warning.
            handler.postDelayed(dismissAction, WmToast.durationMillis(toast.duration))
        }.onFailure {
            when (printer) {
                ExceptionPrinter.LOGCAT -> it.printStackTrace()
                ExceptionPrinter.GLOBAL_LOGGER ->
                    LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
                else -> Unit
            }
        }
    }

    /**
     * The pending dismissAction is removed before the listener is notified, so a timer that has
     * not yet fired cannot notify it a second time afterwards.
     */
    override fun cancel() {
        toast.cancel()

        handler.removeCallbacks(dismissAction)

        cancelListener?.onCancel()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    override fun setToastCancelListener(l: WmToast.ToastCancelListener) {
        cancelListener = l
    }
}
