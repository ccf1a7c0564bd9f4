/*
 * Handles the phone permission result for the in-meeting activity. On grant, it reports the call
 * state to the activity with the autoJoin flag, then registers the phone listener. On denial, it
 * records the denial time in preferences and logs an error.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class PhonePermissionCallback internal constructor(private val activity: InMeetingActivity, private val autoJoin: Boolean) : BaseActivity.PermissionCallback {

    override fun onGranted(permission: String) {
        activity.notifyCallState(autoJoin)
        activity.registerPhoneListener()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "permission granted", null, "unknown_file", "unknown_method", 0)
    }

    override fun onDenied(permission: String, isPermanent: Boolean) {
        // Stores the current time in milliseconds under wemeet_phone_permission_time. apply writes
        // in the background without blocking.
        AppGlobals.application.openAppSettings().edit()
                .putLong(
                        "wemeet_phone_permission_time", System.currentTimeMillis())
                .apply()
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "permission onDenied", null, "unknown_file", "unknown_method", 0)
    }
}
