package com.tencent.wemeet.sdk.base

import android.app.Dialog

/**
 * Tracks the dialogs a [BaseActivity] shows itself (alerts, loading), so views can tell whether one
 * is up and run an action once the last of them has closed.
 */
class DialogController {
    private val dialogs = mutableListOf<Dialog>()
    private var onAllDismissed: (() -> Unit)? = null

    /**
     * Takes over the dialog's dismiss listener.
     */
    fun track(dialog: Dialog) {
        dialogs.add(dialog)
        dialog.setOnDismissListener {
            dialogs.remove(dialog)
            if (!hasShowingDialog()) {
                val action = onAllDismissed
                onAllDismissed = null
                action?.invoke()
            }
        }
    }

    fun hasShowingDialog(): Boolean = dialogs.any { it.isShowing }

    /**
     * Runs [listener] once, when the last tracked dialog is dismissed; a later call replaces it.
     */
    fun setOnDismissListener(listener: () -> Unit) {
        onAllDismissed = listener
    }
}
