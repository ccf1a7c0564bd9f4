/*
 * Handles the result of a permission request that JoinMeetingAiSettingsView.onMediaNotAccessible
 * starts. A denial is only logged. A grant is logged and then, depending on the stored action,
 * command 11 is sent again to the view's view model with the matching type (8 or 12).
 */
package com.tencent.wemeet.sdk.meeting.premeeting.join.view

import android.util.Log
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.permissionutils.PermissionHandler
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class AiSettingsPermissionCallback internal constructor(internal val data: Variant.Map, internal val view: JoinMeetingAiSettingsView) : PermissionHandler(view, data) {

    private val dataCopy = data.copy()
    /**
     * The action is read once, at construction, from a copy of the data map. Later changes to the
     * caller's map do not affect it.
     */
    private val action = dataCopy.getInt("action")

    override fun onPermissionDenied(permission: String, shouldGuide: Boolean) {
        // Only logs the denial; any follow-up action happens in onPermissionGranted.
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "camera permission ${permission}", null, "unknown_file", "unknown_method", 0)
    }

    override fun onPermissionGranted(permission: String) {
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "onGranted permission ${permission}", null, "unknown_file", "unknown_method", 0)

        // There is no else branch. An action other than 8 or 12 leads to nothing beyond the log
        // line above.
        when (action) {
            8 -> {
                // 打开美颜效果
                view.viewModel.handle(
                    11, Variant.CREATOR.ofMap(
                        "type" to 8
                    )
                )
            }

            12 -> {
                // 打开虚拟背景
                view.viewModel.handle(
                    11, Variant.CREATOR.ofMap(
                        "type" to 12
                    )
                )
            }
        }
    }
}
