package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.permissionutils.PermissionTask

internal class PermissionCallbackDelegate(private val delegate: PermissionTask, private val activity: BaseActivity) : PermissionTask {
    override fun requestedPermission() = delegate.requestedPermission()

    override fun getDialogText(which: Int): String? {
        var text = delegate.getDialogText(which)
        // Only null falls back to a default; an empty string from the delegate is kept as is.
        if (text == null) {
            text = when (which) {
                0 -> activity.getString(R.string.wm_permission_dialog_title)
                1 -> activity.getString(R.string.wm_permission_go_to_setting)
                2 -> activity.getString(R.string.wm_permission_go_to_setting_cancel)
                else -> null
            }
        }
        return text
    }

    override fun onDialogAction(which: Int) {
        delegate.onDialogAction(which)
    }

    override fun onGranted(p: String) {
        // Marks the permission as handled on the activity before passing the result to the wrapped
        // task.
        activity.onPermissionHandled(p)
        delegate.onGranted(p)
    }

    override fun onDenied(p: String, forever: Boolean) {
        activity.onPermissionHandled(p)
        delegate.onDenied(p, forever)
    }

    override fun onCancel() {
        delegate.onCancel()
    }

    override fun shouldShowDialog(): Boolean {
        return delegate.shouldShowDialog()
    }
}
