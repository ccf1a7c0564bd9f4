/*
 * Application-wide lifecycle listener that keeps ActivityStackManager in step with activity
 * creation and destruction. When the application reports isWemeetWebProcess, it also notifies the
 * main process of web activity launches. register must be called with the Application before any
 * callbacks arrive. Created activities are pushed onto the stack and destroyed ones are removed.
 * Creation, start and resume each send the notification, so a single launch can send it up to
 * three times.
 */
package com.tencent.wemeet.sdk.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.wemeet.sdk.app.ActivityCallbacksAdapter
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.os.getProcessName
import com.tencent.wemeet.sdk.os.isWemeetWebProcess
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ActivityStackLifecycle : ActivityCallbacksAdapter() {

    /**
     * Registering this object is also its first access, which runs the init block below.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackLifecycle: $activity is onCreate", null, "unknown_file", "unknown_method", 0)
        // Only creation pushes to the stack; start and resume just notify, so the stack holds each
        // activity once.
        ActivityStackManager.pushActivity(activity)
        notifyMainProcessIfNeeded()
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        notifyMainProcessIfNeeded()
    }

    private fun notifyMainProcessIfNeeded() {
        if (AppGlobals.getApplication().isWemeetWebProcess()) {
            // tell the main process that a web activity was launched
            GlobalScope.launch {
                // launch returns at once, so the lifecycle callback never waits on the call. If
                // getServiceClient returns null, nothing is sent.
                WebClient.getServiceClient(4)?.onWebActivityLaunch()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackLifecycle: $activity is onResumed", null, "unknown_file", "unknown_method", 0)
        notifyMainProcessIfNeeded()
    }

    override fun onActivityDestroyed(activity: Activity) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackLifecycle: $activity is onDestroyed", null, "unknown_file", "unknown_method", 0)
        // Paired with the push in onActivityCreated, so an activity leaves the stack only when it
        // is destroyed.
        ActivityStackManager.removeActivity(activity)
    }

    /**
     * Runs once, on first access to the object, and logs the process it was created in.
     */
    init {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityStackLifecycle: ${getProcessName(AppGlobals.getApplication())}", null, "unknown_file", "unknown_method", 0)
    }
}
