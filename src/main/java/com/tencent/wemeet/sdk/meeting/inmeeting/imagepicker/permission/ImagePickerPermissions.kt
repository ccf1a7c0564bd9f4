package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.permission

import android.app.Activity

/**
 * Holds the single listener told about the image picker's permission requests and results.
 */
object ImagePickerPermissions {
    var listener: Listener? = null

    interface Listener {
        fun showPermissionNotify(activity: Activity?, permission: Array<out String>?)

        fun onPermissionResult(activity: Activity?, permission: Array<out String>?, grantResult: IntArray?)
    }
}
