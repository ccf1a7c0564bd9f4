/*
 * Keeps lists of open activities, dialogs, dialog fragments and popup windows so that one
 * dismissAll call can close them all. Callers register each window when it opens and remove it
 * when it closes. A single shared instance is created lazily through DialogManagerInstanceFactory.
 */
package com.tencent.wemeet.sdk.manager

import android.app.Activity
import android.app.Dialog
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment

/**
 * DialogManager的作用是统一拦截dialog的弹出操作，进而在调用退出的时候，
 * 统一将dialog、activity关闭
 *
 */
class DialogManager() {
    /**
     * The lists keep insertion order and accept duplicates. Each remove drops only one matching
     * entry, so a window added twice must be removed twice.
     */
    private val dialogFragments = mutableListOf<DialogFragment>()
    private val dialogs = mutableListOf<Dialog>()
    private val activities = mutableListOf<Activity>()
    private val popupWindows = mutableListOf<PopupWindow>()

    companion object {
        // NONE mode does no locking, so the first read of instance should come from a single
        // thread, usually the main one. Two threads racing here could each create a separate
        // manager.
        private val lazyInstance: Lazy<DialogManager> =
            lazy(LazyThreadSafetyMode.NONE, DialogManagerInstanceFactory)
        val instance: DialogManager by lazyInstance
    }

    fun addDialogFragment(dialogFragment: DialogFragment) {
        dialogFragments.add(dialogFragment)
    }

    fun removeDialogFragment(dialogFragment: DialogFragment) {
        dialogFragments.remove(dialogFragment)
    }

    fun addDialog(dialog: Dialog) {
        dialogs.add(dialog)
    }

    fun removeDialog(dialog: Dialog) {
        dialogs.remove(dialog)
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun addPopupWindow(popupWindow: PopupWindow) {
        popupWindows.add(popupWindow)
    }

    /**
     * 关闭所有弹窗
     *
     */
    fun dismissAll() {
        // Activities are finished first, then dialogs, fragments and popups. Each list is cleared
        // right after its pass, so a second dismissAll finds nothing left to close.
        activities.forEach {
            it.finish()
        }
        activities.clear()
        dialogs.forEach {
            it.dismiss()
        }
        dialogs.clear()
        dialogFragments.forEach {
            // The state-loss variant lets fragments dismiss even after their host has saved its
            // instance state.
            it.dismissAllowingStateLoss()
        }
        dialogFragments.clear()
        popupWindows.forEach {
            it.dismiss()
        }
        popupWindows.clear()
    }

    /**
     * 判断是否已存在已经打开过的 dialog
     */
    fun hasOpenDialogs(): Boolean {
        // Only plain Dialog entries count here. Registered DialogFragments, activities and
        // PopupWindows do not change the result.
        return dialogs.isNotEmpty()
    }
}
