/*
 * Receives the outcome of the camera permission request that the chat fragment makes through
 * requestPermissionWithRationale.
 */
package com.tencent.wemeet.module.chat.activity

import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.permissionutils.PermissionReporter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Logs every result and reports only grants to PermissionReporter; denials are logged without
 * reporting.
 */
internal class PermissionResultCallback : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "permission granted for $permission", null,
            "unknown_file", "unknown_method", 0)
        // The result is reported as the string "true", so this class hands the reporter granted
        // cases only.
        PermissionReporter.report(permission, "true")
    }

    /**
     * The neverAsk flag is not used, and the logged message does not include the permission name.
     */
    override fun onDenied(permission: String, neverAsk: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "permission denied", null,
            "unknown_file", "unknown_method", 0)
    }
}
