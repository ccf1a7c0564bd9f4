package com.tencent.wemeet.uikit.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

/**
 * A dialog that is not shown over an activity that is finishing or destroyed, and is only
 * dismissed while it is showing.
 */
open class WMSafeDialog(context: Context) : Dialog(context) {

    override fun show() {
        val activity = findActivity(context)
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            return
        }
        super.show()
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
