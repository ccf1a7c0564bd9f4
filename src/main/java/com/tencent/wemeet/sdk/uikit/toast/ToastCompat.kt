/*
 * Wraps a platform Toast and exposes it both as a Toast and as a WmToast. Every Toast getter and
 * setter overridden here forwards to the wrapped baseToast. On API 25 only, create uses reflection
 * to replace the wrapped view's context with a ToastContextWrapper, so that attachListener can
 * later reach that wrapper through view.context and hand it a BadTokenHandler. Calling show posts
 * a main-looper runnable that notifies the cancel listener after WmToast.durationMillis; calling
 * cancel removes that runnable and notifies the listener directly.
 */
package com.tencent.wemeet.sdk.uikit.toast

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.tencent.wemeet.sdk.util.ExceptionPrinter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ToastCompat private constructor(
    context: Context,
    private val baseToast: Toast
) : Toast(context), WmToast {
    companion object Factory {

        fun create(
            context: Context,
            layout: ToastLayout,
            duration: Int,
            gravity: Int,
            xOffset: Int,
            yOffset: Int
        ): ToastCompat {
            return Toast(context).apply {
                this.view = layout
                this.duration = duration
                this.setGravity(gravity, xOffset, yOffset)
            }.also {
                // The wrapper is given the inner toast. On API levels other than 25, assignContext
                // returns early, so attachListener later finds no wrapper and does nothing.
                assignContext(it.view, ToastContextWrapper(context, it))
            }.let {
                ToastCompat(context, it)
            }
        }

        // On API 25 the view's context is replaced by reflection with the given wrapper
        private fun assignContext(view: View?, context: Context) {
            if (Build.VERSION.SDK_INT != 25) {
                return
            }
            kotlin.runCatching {
                // mContext is the private field that View.getContext returns. Any reflection
                // failure prints a stack trace and leaves the original context in place.
                val field = View::class.java.getDeclaredField("mContext")
                field.isAccessible = true
                field.set(view, context)
            }.onFailure {
                it.printStackTrace()
            }
        }

        /**
         * Same timer path as in ToastBuilder: it logs and notifies the listener without cancelling
         * baseToast, and listener exceptions are dropped silently.
         */
        private fun dismiss(compat: ToastCompat) {
            val printer = ExceptionPrinter.NONE
            kotlin.runCatching {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ToastCompat dismissAction", null, "unknown_file", "unknown_method", 0)
                compat.cancelListener?.onCancel()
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
     * Throws if the wrapped toast has no view; when the view's context is not a
     * ToastContextWrapper, the safe cast yields null and no callback is set. Returns this so the
     * call can be chained after create.
     */
    fun attachListener(listener: BadTokenHandler): ToastCompat {
        (this.view!!.context as? ToastContextWrapper)?.setCallback(listener)
        return this
    }

    private var cancelListener: WmToast.ToastCancelListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val dismissAction = Runnable {
        dismiss(this)
    }

    /**
     * Unlike ToastBuilder, nothing here catches exceptions, so a failure from baseToast.show
     * reaches the caller and no dismissal is posted.
     */
    override fun show() {
        baseToast.show()

        handler.postDelayed(dismissAction, WmToast.durationMillis(baseToast.duration))
    }

    override fun cancel() {
        baseToast.cancel()

        handler.removeCallbacks(dismissAction)

        cancelListener?.onCancel()
    }

    override fun setToastCancelListener(l: WmToast.ToastCancelListener) {
        cancelListener = l
    }

    /**
     * Because the duration is stored on baseToast, the delay that show computes reads the same
     * value.
     */
    override fun setDuration(duration: Int) {
        baseToast.duration = duration
    }

    override fun getDuration(): Int {
        return baseToast.duration
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        baseToast.setGravity(gravity, xOffset, yOffset)
    }

    override fun getGravity(): Int {
        return baseToast.gravity
    }

    override fun getXOffset(): Int {
        return baseToast.xOffset
    }

    override fun getYOffset(): Int {
        return baseToast.yOffset
    }

    override fun setMargin(horizontalMargin: Float, verticalMargin: Float) {
        baseToast.setMargin(horizontalMargin, verticalMargin)
    }

    override fun getHorizontalMargin(): Float {
        return baseToast.horizontalMargin
    }

    override fun getVerticalMargin(): Float {
        return baseToast.verticalMargin
    }

    override fun setText(resId: Int) {
        baseToast.setText(resId)
    }

    override fun setText(s: CharSequence) {
        baseToast.setText(s)
    }

    /**
     * Unlike create, this gives the wrapper this ToastCompat rather than the inner toast, wrapping
     * the view's existing context; outside API 25 only the view is replaced.
     */
    override fun setView(view: View) {
        baseToast.view = view
        assignContext(view, ToastContextWrapper(view.context, this))
    }

    override fun getView(): View? {
        return baseToast.view
    }
}
