/*
 * Receives taps on upgrade notifications and routes each one to an UpgradeManager handler. Each
 * Action pairs an intent action string with its handler, and createIntent builds the intent a
 * notification sends. onReceive logs the broadcast and does nothing until AppCommonStates reports
 * loaded. Once loaded, it looks up the Action whose string matches and runs that handler.
 */
package com.tencent.wemeet.sdk.upgrade

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.wemeet.sdk.appcommon.event.AppCommonStates
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class PackageNotificationReceiver : BroadcastReceiver() {
    // Notification actions, each dispatching to its upgrade handler
    enum class Action(private val action: String, private val handler: () -> Unit) {
        CLICK(
            action = "com.tencent.wemeet.package_upgrade.action.click",
            handler = UpgradeManager::handleNotificationClick
        ),
        CANCEL_DOWNLOAD(
            action = "com.tencent.wemeet.package_upgrade.action.cancel_download",
            handler = UpgradeManager::handleCancelDownloadClick
        );

        fun getAction() = action

        /**
         * Lets callers write action() to run the handler.
         */
        operator fun invoke() = handler.invoke()

        /**
         * Names this receiver class explicitly, so the broadcast goes only to it.
         */
        fun createIntent(context: Context) = Intent(context, PackageNotificationReceiver::class.java).setAction(action)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val appCommonLoaded = AppCommonStates.appCommonLoaded
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "intent = $intent, action = ${intent.action}, appCommonLoaded = $appCommonLoaded",
            null, "unknown_file", "unknown_method", 0
        )
        // Broadcasts that arrive before loading are dropped, not queued.
        if (!appCommonLoaded) {
            return
        }
        // A null or unknown action matches no entry, so nothing runs.
        val action = Action.values().find { action -> action.getAction() == intent.action }
        action?.invoke()
    }
}
