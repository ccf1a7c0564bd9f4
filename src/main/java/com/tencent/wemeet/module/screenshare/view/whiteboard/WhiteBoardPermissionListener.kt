/*
 * Permission callback for whiteboard export, built with a saveAll flag that picks which view
 * action runs once permission is granted. A denial only logs an error and exports nothing.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 导出白板的权限监听
 */
class WhiteBoardPermissionListener(
    private val saveAll: Boolean,
    private val whiteBoardView: InMeetingWhiteBoardView,
) : BaseActivity.PermissionCallback {

    override fun onGranted(permission: String) {
        // 获取权限成功后,导出全部或者当前页面都可以
        if (saveAll) {
            // 保存整个白板
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tmboardKP:permission onGranted,try to save all board", null,
                "unknown_file", "unknown_method", 0)
            whiteBoardView.exportBoard()
        } else {
            // 保存当前页
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tmboardKP:permission onGranted,try to save current board", null,
                "unknown_file", "unknown_method", 0)
            whiteBoardView.importBoard()
        }
    }

    /**
     * Neither the permission name nor the boolean value changes what happens here.
     */
    override fun onDenied(permission: String, value: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "tmboardKP:save current board permission onDenied", null,
            "unknown_file", "unknown_method", 0)
    }
}
