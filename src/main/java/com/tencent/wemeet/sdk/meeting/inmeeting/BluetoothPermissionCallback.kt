/*
 * Handles the result of a bluetooth permission request. On grant it sets the Xcast property that
 * restarts the speaker's bluetooth service and logs the value that call returns. On denial it only
 * logs an error.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.avlab.sdk.Xcast
import com.tencent.avlab.sdk.XcastVariant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BluetoothPermissionCallback internal constructor() : BaseActivity.PermissionCallback {

    override fun onGranted(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bluetooth permission granted", null, "unknown_file", "unknown_method", 0)
        // The property is set to a true variant, and its return value is only logged.
        val result = Xcast.setProperty("device.speaker.restart-bluetooth-service", XcastVariant(true))
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "property back value : $result", null, "unknown_file", "unknown_method", 0)
    }

    override fun onDenied(permission: String, isPermanent: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "bluetooth permission onDenied", null, "unknown_file", "unknown_method", 0)
    }
}
