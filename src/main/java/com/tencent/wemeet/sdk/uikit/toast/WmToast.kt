package com.tencent.wemeet.sdk.uikit.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.app.AppGlobals

/**
 * 会议的Toast: shown by the platform Toast through [ToastBuilder], and tells its cancel listener
 * when it is cancelled or its display time is over.
 */
interface WmToast {
    fun show()

    fun cancel()

    fun setToastCancelListener(l: ToastCancelListener)

    abstract class ToastCancelListener {
        abstract fun onCancel()
    }

    /**
     * How a toast is laid out: its platform duration and its gravity on screen.
     */
    class Style(val duration: Int, val position: Int)

    companion object {
        const val ICON_NONE = 0
        const val ICON_SUCCESS = 1
        const val ICON_FAIL = 2

        /** Durations above this many milliseconds are shown as a long toast. */
        private const val SHORT_MILLIS = 2000L
        private const val LONG_MILLIS = 3500L

        val successIcon: Drawable?
            get() = iconFor(ICON_SUCCESS)

        val failIcon: Drawable?
            get() = iconFor(ICON_FAIL)

        fun iconFor(icon: Int): Drawable? = when (icon) {
            ICON_SUCCESS -> ContextCompat.getDrawable(AppGlobals.application, R.drawable.wm_toast_icon_success)
            ICON_FAIL -> ContextCompat.getDrawable(AppGlobals.application, R.drawable.wm_toast_icon_fail)
            else -> null
        }

        /** A duration in milliseconds as Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
        fun durationOf(millis: Long): Int = if (millis > SHORT_MILLIS) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

        fun durationOf(millis: Int): Int = durationOf(millis.toLong())

        /** How long the platform shows a toast of Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
        fun durationMillis(duration: Int): Long = if (duration == Toast.LENGTH_LONG) LONG_MILLIS else SHORT_MILLIS

        fun createStyle(millis: Long): Style = Style(durationOf(millis), Gravity.CENTER)

        fun makeText(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT, style: Int = 1): WmToast =
            ToastBuilder.createFromResource(context, resId, duration, style)

        fun makeText(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT): WmToast =
            ToastBuilder.createFromText(context, text, duration)

        fun create(context: Context, resId: Int, duration: Int): WmToast = makeText(context, resId, duration)

        fun create(context: Context, text: String, duration: Int): WmToast = makeText(context, text, duration)

        fun makeToast(context: Context, text: String, duration: Int): WmToast =
            ToastBuilder.createFromText(context, text, duration)

        fun makeToast(context: Context, icon: Drawable?, text: String, duration: Int): WmToast =
            ToastBuilder.createFromText(context, text, duration, icon = icon)

        fun makeToast(context: Context, icon: Drawable?, text: String, style: Style): WmToast =
            ToastBuilder.createFromText(context, text, style.duration, icon = icon, gravity = style.position)
    }
}
