/*
 * Drives the CALL_PHONE permission request for one phone number. It supplies dialog text and
 * reports each permission outcome and button press as a stat event tagged with "phone". The number
 * is dialed only once the permission is granted. Text is read from the WeChat private meet view's
 * activity, so that activity must exist whenever a dialog is built.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.Manifest
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.permissionutils.PermissionTask
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.PhoneDialer

class PhonePermissionCallback2(private val weChatPrivateMeetView: WeChatPrivateMeetView, private val phoneNumber: String) : PermissionTask {
    /**
     * Text type 0 maps to the settings alert title, 3 to its content, and 4 to the rationale with
     * this app's label filled in. Any other type gets null.
     */
    override fun getText(type: Int): String? {
        return when (type) {
            0 -> weChatPrivateMeetView.getActivity().getString(R.string.wm_alert_title_to_phone_permission_settings)
            3 -> weChatPrivateMeetView.getActivity().getString(R.string.wm_alert_content_to_phone_permission_settings)
            4 -> {
                weChatPrivateMeetView.getActivity().getString(
                    R.string.wm_permission_call_phone_rationale,
                    AppNameProvider.getSelfAppLabel(weChatPrivateMeetView.getActivity())
                )
            }
            else -> null
        }
    }

    /**
     * Dials the number given at construction, then reports the always-allow event.
     */
    override fun onPermissionGranted(permission: String) {
        PhoneDialer.dialNumber(phoneNumber)
        Statistics.stat(
            "request_permission_aways_allow", mapOf<String, String>(
                "permission" to "phone"
            )
        )
    }

    /**
     * canAskAgain picks which deny event is sent, so a later request can still prompt or must go
     * through settings.
     */
    override fun onPermissionDenied(permission: String, canAskAgain: Boolean) {
        if (canAskAgain) {
            Statistics.stat(
                "request_permission_deny_ask_again",
                mapOf<String, String>("permission" to "phone")
            )
        } else {
            Statistics.stat(
                "request_permission_deny_not_ask_again",
                mapOf<String, String>("permission" to "phone")
            )
        }
    }

    /**
     * Button type 1 sends the same deny-not-ask-again event as onPermissionDenied. Other types
     * send nothing.
     */
    override fun onButtonClick(type: Int) {
        when(type) {
            0 -> {
                Statistics.stat(
                    "request_permission_confirm_to_settings",
                    mapOf<String, String>(
                        "permission" to "phone"
                    )
                )
            }
            1 -> {
                Statistics.stat(
                    "request_permission_deny_not_ask_again",
                    mapOf<String, String>("permission" to "phone")
                )

            }
        }
    }

    override fun getPermission(): String {
        return Manifest.permission.CALL_PHONE
    }

    /**
     * The rationale is never forced, so whether it shows is left to the permission helper.
     */
    override fun isForceShowRationale(): Boolean = false
}
