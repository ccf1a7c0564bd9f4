/*
 * Decides, at most once per app version, whether to post a sticky PlaceholderEvent on the
 * EventBus. It then stores the current version code. If system notifications are disabled for the
 * app, enable is 1 and Build.BRAND matches one brand string, the event is posted on the main
 * thread. Posting it sticky keeps it for subscribers that register later.
 */
package com.tencent.wemeet.sdk.push

import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.event.PlaceholderEvent
import com.tencent.wemeet.ktextensions.getVersionCode
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

object SystemPushDialog {


    fun handleEnablePush(enable: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[push dialog] enable ： = $enable", null, "unknown_file", "unknown_method", 0)

        val preferenceManager = PreferenceManager.getDefaultSharedPreferences(AppGlobals.application)
        val lastVersionCode = preferenceManager.getLong("lastVersionCode", 0L)
        val versionCode = AppGlobals.application.getVersionCode()
        // With a stored code of 0 and a current code of 120, the block runs and stores 120; a
        // later call with 120 skips it. A current code of 0 makes it run on every call.
        if (versionCode == 0L || lastVersionCode < versionCode) {
            preferenceManager.edit().putLong("lastVersionCode", versionCode).apply()
            val areNotificationsEnabled =
                NotificationManagerCompat.from(AppGlobals.application)
                    .areNotificationsEnabled()

            if(!areNotificationsEnabled){
                // Main.immediate runs the block at once when already on the main thread, and
                // otherwise dispatches it there.
                GlobalScope.launch(context = Dispatchers.Main.immediate) {
                    if (Build.BRAND.equals("oppo", ignoreCase = true) && enable == 1) {
                        EventBus.getDefault().postSticky(PlaceholderEvent())
                    }
                }
            }        }
    }
}
