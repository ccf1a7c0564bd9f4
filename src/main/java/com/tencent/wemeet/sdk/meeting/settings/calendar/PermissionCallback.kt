/*
 * Adapts a boolean lambda to the activity's permission callback: granted passes true, and denied
 * passes false whether or not forever is set.
 */
package com.tencent.wemeet.sdk.meeting.settings.calendar

import com.tencent.wemeet.sdk.base.BaseActivity

class PermissionCallback(private val callback: (Boolean) -> Unit) : BaseActivity.PermissionCallback {
    override fun onDenied(permission: String, forever: Boolean) {
        callback.invoke(false)
    }

    override fun onGranted(permission: String) {
        callback.invoke(true)
    }

    fun onRequestCancelled() {
    }
}
