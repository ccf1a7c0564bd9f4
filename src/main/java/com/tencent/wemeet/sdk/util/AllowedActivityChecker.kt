/*
 * Answers whether the activity on top of the stack kept by ActivityStackManager is one of a fixed
 * list of screens. The list is built once, on first use of the object, by loading each class name
 * through reflection. A class that cannot be loaded is logged and stored as an empty string, which
 * never matches. Each check logs its result.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.meeting.premeeting.home.HomeActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object AllowedActivityChecker {
    private val allowedActivityNames = arrayListOf(
        HomeActivity::class.java.name,
        "com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingActivity".resolveClassName(),
        "com.tencent.wemeet.module.account.activity.ShortProfileActivity".resolveClassName(),
        "com.tencent.wemeet.module.joinmeeting.activity.JoinActivity".resolveClassName(),
        "com.tencent.wemeet.module.settings.activity.SettingActivity".resolveClassName(),
        "com.tencent.wemeet.module.settings.activity.PersonalMeetingSettingActivity".resolveClassName(),
        "com.tencent.wemeet.module.schedulemeeting.activity.ScheduleActivity".resolveClassName(),
        "com.tencent.wemeet.module.schedulemeeting.activity.ScheduleMeetingTypeSelectActivity".resolveClassName(),
        "com.tencent.wemeet.module.quickMeeting.activity.QuickMeetingSettingActivity".resolveClassName()
    )

    /**
     * Returns the loaded class's name rather than the literal, so an entry is non-empty only when
     * that class can be loaded.
     */
    private fun String.resolveClassName(): String {
        return try {
            Class.forName(this).name
        } catch (e: Exception) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "get class fail, name=$this, error=$e", null,
                "unknown_file", "unknown_method", 0
            )
            ""
        }
    }

    fun isCurrentActivityAllowed(): Boolean {
        val top: Activity = ActivityStackManager.findTopActivity()
            ?: return false

        // Matches the exact runtime class name, so a subclass of a listed activity is not allowed.
        val allowed = allowedActivityNames.contains(top::class.java.name)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "allow=${allowed}, name=${top::class.java.name}", null,
            "unknown_file", "unknown_method", 0
        )
        return allowed
    }
}
