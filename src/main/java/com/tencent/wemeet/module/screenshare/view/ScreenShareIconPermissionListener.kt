/*
 * Starts screen capture on the icon view once a requested permission is granted; only the grant
 * callback is overridden.
 */
package com.tencent.wemeet.module.screenshare.view

import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 共享按钮的权限回调
 */
class ScreenShareIconPermissionListener internal constructor(
    private val view: ScreenShareIconView
) : BaseActivity.PermissionCallback {

    override fun onGranted(permission: String) {
        view.startScreenCapture()
    }
}
