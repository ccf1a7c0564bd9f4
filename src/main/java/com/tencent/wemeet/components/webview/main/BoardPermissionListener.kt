/*
 * Connects a permission request to saving board content. Once the permission is granted, it calls
 * container.doSaveImgToAlbum with the params given at construction. A denial only writes an error
 * log.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BoardPermissionListener(
    private val container: TranslucentFullScreenContainer,
    private val params: Map<*, *>
) : BaseActivity.PermissionCallback {
    override fun onPermissionsChecked() {
        super.onPermissionsChecked()
    }
    override fun onPermissionsFinished(finished: Boolean) {
        super.onPermissionsFinished(finished)
    }

    override fun onGranted(permission: String) {
        container.doSaveImgToAlbum(params)
    }

    /**
     * Neither a permanent nor a temporary denial triggers a save or a retry.
     */
    override fun onDenied(permission: String, isPermanent: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null, "unknown_file", "unknown_method", 0)
    }
}
