/*
 * A permission task for CALL_PHONE that dials the given number once the permission is granted and
 * records a statistics event for each outcome: granted, denied with or without a chance to ask
 * again, and settings-dialog actions. It reports itself as not mandatory. Dialog texts are chosen
 * by type from the view's activity strings, and the rationale includes the app name.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.permissionutils.PermissionTask
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.PhoneUtil

internal class PhonePermissionCallback(
    private val view: MeetingInfoRefactorView,
    private val phoneNumber: String
) : PermissionTask {
    override fun onGranted(permission: String) {
        PhoneUtil.callPhone(phoneNumber)
        Statistics.stat(
            "request_permission_aways_allow",
            mapOf("permission" to "phone")
        )
    }

    override fun isMandatory(): Boolean = false

    /**
     * Denial only records one of two events chosen by askAgain; no call is placed.
     */
    override fun onDenied(permission: String, askAgain: Boolean) {
        if (askAgain) {
            Statistics.stat(
                "request_permission_deny_ask_again",
                mapOf("permission" to "phone")
            )
        } else {
            Statistics.stat(
                "request_permission_deny_not_ask_again",
                mapOf("permission" to "phone")
            )
        }

    }

    override fun getPermission(): String = android.Manifest.permission.CALL_PHONE

    /**
     * Actions 0 and 1 each record one event, and action 1 uses the same event name as a denial
     * without ask-again; any other action records nothing.
     */
    override fun onDialogAction(action: Int) {
        when (action) {
            0 -> {
                Statistics.stat(
                    "request_permission_confirm_to_settings",
                    mapOf("permission" to "phone")
                )
            }
            1 -> {
                Statistics.stat(
                    "request_permission_deny_not_ask_again",
                    mapOf("permission" to "phone")
                )
            }
        }
    }

    /**
     * Types 0, 3 and 4 map to the settings title, the settings content and the rationale; any
     * other type returns null.
     */
    override fun getDialogText(type: Int): String? {
        return when (type) {
            0 -> {
                view.activity.getString(R.string.wm_alert_title_to_phone_permission_settings)
            }
            3 -> {
                view.activity.getString(R.string.wm_alert_content_to_phone_permission_settings)
            }
            4 -> {
                view.activity.getString(
                    R.string.wm_permission_call_phone_rationale,
                    AppNameProvider.getAppName(view.activity)
                )
            }
            else -> null
        }
    }

}
