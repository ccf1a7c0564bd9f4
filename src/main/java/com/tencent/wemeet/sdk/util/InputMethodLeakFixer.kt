package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object InputMethodLeakFixer {

    /**
     * Closes the input method on the activity's focused view and drops that focus, so the input
     * method manager no longer serves a view of the finishing activity. No focused view is a no-op.
     */
    fun fixFocusedViewLeak(activity: Activity) {
        val focused = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }
}
