/*
 * Shows a snack progress view as a popup at the bottom of an Activity's window that neither takes
 * focus nor closes on outside touches. It can dismiss itself after a set time. show waits for the
 * view's whenReady callback before attaching. dismiss does nothing while the activity is finishing
 * and prints any IllegalArgumentException instead of throwing it.
 */
package com.tencent.wemeet.components.webview.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.PopupWindow
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.uikit.R

internal class SnackBarProgressWindow(
    val context: Context,
    private val snackBarView: SnackProgressBarView
) :
    PopupWindow(context) {

    init {
        // The transparent drawable replaces the default popup background, so only the snack view
        // itself is drawn.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = snackBarView
        isFocusable = false
        isOutsideTouchable = false
        animationStyle = R.style.WMUIKit_SnackBar
    }

    fun show(duration: Int) {
        // Any context that is not an Activity makes show do nothing, because the popup is anchored
        // to the window's decor view.
        if (context is Activity) {
            snackBarView.whenReady {
                showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
                if (duration > 0) {
                    // The duration is in milliseconds: 3000 dismisses after three seconds, and
                    // zero or a negative value keeps the bar until dismiss is called.
                    snackBarView.postDelayed({ dismiss() }, duration.toLong())
                }
            }
        }
    }

    override fun dismiss() {
        try {
            if (ActivityHelper.isActivityFinishing(context)) {
                return
            }
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
