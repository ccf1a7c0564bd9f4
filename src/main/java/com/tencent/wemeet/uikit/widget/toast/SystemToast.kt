/*
 * Shows the same horizontal or vertical custom view through a platform Toast, centered on screen,
 * with no dismiss of its own.
 */
package com.tencent.wemeet.uikit.widget.toast

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast

class SystemToast(
    private val context: Context,
    private val text: String,
    durationMs: Long,
    private val loading: Boolean,
    private val orientation: Int
) : ToastUtils2 {
    /**
     * Toast only takes two lengths, so durationMs maps coarsely: 3000 becomes LENGTH_LONG and 2000
     * becomes LENGTH_SHORT.
     */
    private val duration: Int = if (durationMs > 2000) {
        Toast.LENGTH_LONG
    } else {
        Toast.LENGTH_SHORT
    }
    private val toast: Toast

    init {
        toast = Toast(context)
        // Any orientation other than HORIZONTAL builds the vertical view, which takes no loading
        // argument.
        val view = if (orientation == LinearLayout.HORIZONTAL) {
            WMHorizontalToastView(context, text, loading)
        } else {
            WMVerticalToastView(context, text)
        }
        toast.view = view
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0)
    }

    override fun show() {
        toast.show()
    }

    companion object
}
