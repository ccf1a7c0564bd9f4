/*
 * Turns a permission result into one Boolean callback: a grant passes true, a denial passes false
 * whatever the never flag says, and a cancelled request reports nothing.
 */
package com.tencent.wemeet.module.settings.activity

import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 权限回调
 */
class PermissionResultCallback internal constructor(private val callback: (Boolean) -> Unit) :
    BaseActivity.PermissionCallback {

    override fun onGranted(permission: String) {
        callback(true)
    }

    fun onRequestCancelled() {
        // do nothing
    }

    override fun onDenied(permission: String, never: Boolean) {
        callback(false)
    }
}
