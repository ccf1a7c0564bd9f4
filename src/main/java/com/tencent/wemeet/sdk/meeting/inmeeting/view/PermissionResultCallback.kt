/*
 * Handles the outcome of a permission request made through PermissionHandler for the in-meeting
 * toolbar view. A grant is acted on only while the toolbar's mediaNotAccessible or joined flag is
 * set. In that case it posts a ToolbarPermissionGrantedEvent carrying the permission and the
 * constructor's action, calls the view model's handle with 28, and clears mediaNotAccessible. A
 * denial clears mediaNotAccessible and calls handle with 28 and the userBlock flag as a boolean.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.event.ToolbarPermissionGrantedEvent
import com.tencent.wemeet.sdk.permissionutils.PermissionHandler
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus

class PermissionResultCallback(
    private val toolbarView: InMeetingToolbarModuleView,
    private val action: Int,
    fields: Variant.Map
) : PermissionHandler(
    toolbarView,
    fields,
    27,
    26
) {
    override fun onPermissionGranted(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onGranted permission $permission", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "mRequestingOpenMedia = ${toolbarView.mediaNotAccessible}, mMediaRoomJoined = ${toolbarView.joined}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // With neither flag set, a grant produces only log lines.
        if (toolbarView.mediaNotAccessible || toolbarView.joined) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "onGranted granted=  ${toolbarView.activity.isPermissionGranted(permission)}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            EventBus.getDefault().post(ToolbarPermissionGrantedEvent(permission, action))
            toolbarView.viewModel.handle(28)
            toolbarView.mediaNotAccessible = false
        }
    }

    /**
     * Unlike a grant, a denial is reported whatever state the toolbar flags are in.
     */
    override fun onPermissionDenied(permission: String, userBlock: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "rationale permission $permission", null, "unknown_file", "unknown_method", 0)
        toolbarView.mediaNotAccessible = false
        toolbarView.viewModel.handle(
            28,
            Variant.ofBoolean(userBlock)
        )
    }
}
