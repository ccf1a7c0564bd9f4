package com.tencent.wemeet.module.screenshare.view

import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 共享按钮的权限回调
 */
class ScreenShareIconPermissionListener internal constructor(
    private val view: ScreenShareIconView
) : BaseActivity.PermissionCallback {

    /**
     * Screen capture is requested again whenever a permission is revoked, whatever the permission.
     */
    override fun onPermissionRevoked(permission: String) {
        ScreenShareIconView.requestScreenCapture(view)
    }
}
