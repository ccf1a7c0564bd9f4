/*
 * The permission step is driven from outside through this PermissionTask. onPermissionGranted
 * dials oneMobileDialStr, and onPermissionDenied only writes an error log, whatever shouldGuide
 * is.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.Manifest
import com.tencent.wemeet.sdk.permissionutils.PermissionTask
import com.tencent.wemeet.sdk.util.PhoneDialer
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Asks for CALL_PHONE and, once granted, dials the one-tap dial-in string of the private meeting.
 */
class OneMobileDialPermissionRequest(
    view: WeChatPrivateMeetView,
    private val oneMobileDialStr: String
) : PermissionTask {

    override fun getPermission(): String = Manifest.permission.CALL_PHONE

    override fun onPermissionGranted(permission: String) {
        PhoneDialer.dialNumber(oneMobileDialStr)
    }

    override fun onPermissionDenied(permission: String, shouldGuide: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "one mobile dial: call phone permission denied", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * No rationale is forced, and getText supplies no text for any type.
     */
    override fun isForceShowRationale(): Boolean = false

    override fun getText(type: Int): String? = null
}
