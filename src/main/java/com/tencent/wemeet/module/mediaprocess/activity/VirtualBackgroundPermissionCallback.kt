/*
 * A granted permission makes the screen's picture setting view notify its view model; a null view
 * skips this.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import com.tencent.wemeet.sdk.base.BaseActivity

class VirtualBackgroundPermissionCallback(
    private val virtualBackground: UserSettingVirtualbackground
) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        virtualBackground.picSettingView?.notifyViewModel()
    }
}
