package com.tencent.wemeet.module.chat.activity

import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.permissionutils.PermissionUtils
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Logs every result and reports only grants to PermissionUtils; denials are logged without
 * reporting.
 */
internal class PermissionResultCallback : BaseActivity.PermissionCallback {
    override fun onPermissionGranted(permission: String) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "permission granted for $permission", null,
            "unknown_file", "unknown_method", 0)
        PermissionUtils.instance.reportPermission(permission, "true")
    }

    override fun onPermissionDenied(permission: String, shouldShowRationale: Boolean) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "permission denied", null,
            "unknown_file", "unknown_method", 0)
    }
}
