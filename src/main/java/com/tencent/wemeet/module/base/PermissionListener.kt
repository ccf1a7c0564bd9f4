/*
 * Passes RECORD_AUDIO changes to PlatformExt as microphone availability and CAMERA changes as
 * camera availability. Any other permission is ignored. AppConfig.initPermissions registers this
 * listener.
 */
package com.tencent.wemeet.module.base

import android.Manifest
import com.tencent.wemeet.sdk.util.PermissionCallback
import com.tencent.wemeet.sdk.wmp.PlatformExt

internal class PermissionListener : PermissionCallback {

    override fun onPermissionChanged(permission: String, granted: Boolean) {
        if (permission == Manifest.permission.RECORD_AUDIO) {
            PlatformExt.onMicAvailableStateChangeChanged(granted)
        } else if (permission == Manifest.permission.CAMERA) {
            PlatformExt.onCameraAvailableStateChanged(granted)
        }
    }

}
