/*
 * Wraps another PermissionTask and passes each call through to it. When the wrapped task returns
 * null for dialog text types 0 to 2, it supplies default string resources instead. Before each
 * grant or denial reaches the wrapped task, it calls the activity's showPermissionNotify.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.permissionutils.PermissionTask

internal class PermissionCallbackDelegate(private val delegate: PermissionTask, private val activity: BaseActivity) : PermissionTask {
    override fun getPermission() = delegate.getPermission()

    override fun getText(type: Int): String? {
        var text = delegate.getText(type)
        // Only null triggers a default, so an empty string from the wrapped task is returned as
        // is; types other than 0, 1 and 2 stay null.
        if (text == null) {
            text = when (type) {
                0 -> activity.getString(R.string.wm_permission_dialog_title)
                1 -> activity.getString(R.string.wm_permission_go_to_setting)
                2 -> activity.getString(R.string.wm_permission_go_to_setting_cancel)
                else -> null
            }
        }
        return text
    }

    override fun onButtonClick(type: Int) {
        delegate.onButtonClick(type)
    }

    override fun onPermissionGranted(permission: String) {
        activity.showPermissionNotify(permission)
        delegate.onPermissionGranted(permission)
    }

    override fun onPermissionDenied(permission: String, shouldGuide: Boolean) {
        activity.showPermissionNotify(permission)
        delegate.onPermissionDenied(permission, shouldGuide)
    }

    override fun isForceShowRationale(): Boolean {
        return delegate.isForceShowRationale()
    }

    override fun setForceShowRationale(force: Boolean) {
        delegate.setForceShowRationale(force)
    }

    override fun reset() {
        delegate.reset()
    }
}
