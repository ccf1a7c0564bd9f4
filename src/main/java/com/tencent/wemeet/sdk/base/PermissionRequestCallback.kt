/*
 * A PermissionTask built from plain values. Dialog texts fall back to string resources when null
 * or empty. Results go to a BaseActivity.PermissionCallback after the activity's
 * showPermissionNotify has run.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.permissionutils.PermissionTask

internal class PermissionRequestCallback(
    private val permission: String,
    private val title: String?,
    private val activity: BaseActivity,
    private val goToSettingText: String?,
    private val cancelText: String?,
    private val secondaryText: String?,
    private val tertiaryText: String?,
    private val callback: BaseActivity.PermissionCallback,
    private val flag: Boolean
) : PermissionTask {

    override fun getPermission() = permission

    /**
     * Types 3 and 4 have no default and may return null.
     */
    override fun getText(type: Int): String? = when (type) {
        0 -> if (title.isNullOrEmpty()) activity.getString(R.string.wm_permission_dialog_title) else title
        1 -> if (goToSettingText.isNullOrEmpty()) activity.getString(R.string.wm_permission_go_to_setting) else goToSettingText
        2 -> if (cancelText.isNullOrEmpty()) activity.getString(R.string.wm_permission_go_to_setting_cancel) else cancelText
        3 -> secondaryText
        4 -> tertiaryText
        else -> null
    }

    override fun onPermissionGranted(permission: String) {
        activity.showPermissionNotify(permission)
        callback.onPermissionResult(permission, true)
        callback.onGranted(permission)
    }

    /**
     * The callback gets the result first, then onDenied with the inverse of shouldGuide. onDenied
     * receives true exactly when onPermissionRejected also fires.
     */
    override fun onPermissionDenied(permission: String, shouldGuide: Boolean) {
        activity.showPermissionNotify(permission)
        callback.onPermissionResult(permission, false)
        callback.onDenied(permission, !shouldGuide)
        if (!shouldGuide) {
            callback.onPermissionRejected(permission)
        }
    }

    /**
     * The constructor flag alone decides whether the rationale is shown.
     */
    override fun isForceShowRationale(): Boolean {
        return flag
    }
}
