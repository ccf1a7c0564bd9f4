package com.tencent.wemeet.module.ring.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.wemeet.module.ring.notification.RingInviteController
import com.tencent.wemeet.sdk.appcommon.event.AppCommonStates
import com.tencent.wemeet.sdk.util.ExceptionPrinter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Handles notification actions for a ring invite. A decline only reaches the invite controller
 * once app common is loaded; otherwise the app is launched and the action is dropped.
 */
class RingNotificationBroadcastReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, intent.toString(), null, "unknown_file", "unknown_method", 0)
    val inviteId = intent.getStringExtra("invite_id")
    // A missing or empty invite_id ends handling before any launch or decline.
    if (inviteId.isNullOrEmpty()) {
      LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "no invite id", null, "unknown_file", "unknown_method", 0)
      return
    }
    // When app common is not loaded, only the app is started. The decline is not queued, so the
    // user has to act again after startup.
    if (!AppCommonStates.appCommonLoaded) {
      // App 还没有启动，先启动
      LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "app common not loaded", null, "unknown_file", "unknown_method", 0)
      launchApp(context)
      return
    }
    // Only the decline action is handled; any other action, including null, is just logged.
    when (intent.action) {
      "com.tencent.wemeet.ring.action.decline" -> RingInviteController.decline(inviteId)
      else -> LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal action: ${intent.action}", null, "unknown_file", "unknown_method", 0)
    }
  }

  private fun launchApp(context: Context) {
    val printer = ExceptionPrinter.NONE
    try {
      // A null launch intent means nothing is started and nothing is logged.
      context.packageManager.getLaunchIntentForPackage(context.packageName)?.run {
        // Clearing the package leaves the launcher's component to pick the activity.
        setPackage(null)
        // NEW_TASK is needed because a receiver context has no task to start an activity in.
        addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK
              or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        )
        context.startActivity(this)
      }
    } catch (e: Throwable) {
      // The printer is NONE, so a failed launch is swallowed without output.
      when (printer) {
        ExceptionPrinter.LOGCAT -> e.printStackTrace()
        ExceptionPrinter.GLOBAL_LOGGER ->
          LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        else -> {}
      }
    }
  }

}
