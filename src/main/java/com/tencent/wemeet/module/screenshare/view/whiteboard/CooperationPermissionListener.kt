/*
 * Storage-permission callback for saving the cooperation view's current frame. On grant it fetches
 * a watermarked video bitmap through the provider registered for the view's provider owner and
 * hands that bitmap back to the view to save. On denial it only logs an error.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.WaterMarkProvider
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 协作共享保存当前画面时申请存储权限的回调
 */
class CooperationPermissionListener(private val cooperationView: InMeetingCooperationView) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        // 获取当前画面
        val provider = ProviderRegistry.ProviderBuilder(WaterMarkProvider::class.java)
            .get(ActivityHelper.getProviderOwner(this.cooperationView))
        val bitmap = provider.getWaterMarkVideoBitmap()

        // If the provider returns a null bitmap, nothing is saved and nothing is logged.
        bitmap?.let {
            this.cooperationView.saveVideoBitmap(bitmap, this.cooperationView)
        }
    }

    override fun onDenied(permission: String, value: Boolean) {
        // 未开启权限, 退出保存
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null,
            "unknown_file", "unknown_method", 0)
    }
}
