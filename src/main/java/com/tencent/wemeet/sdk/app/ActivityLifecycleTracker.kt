/*
 * Feeds Android activity lifecycle callbacks into the shared state in AppGlobals: the current and
 * last activity references, the weak activity list, a started-activity counter and the app state.
 * The counter drives foreground and background detection. An event goes out on the default
 * EventBus when the count moves from zero to one, and another when it drops back to zero.
 */
package com.tencent.wemeet.sdk.app

import android.app.Activity
import android.os.Bundle

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

class ActivityLifecycleTracker: ActivityCallbacksAdapter() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities that are already finishing or destroyed at creation are skipped, so they
        // never enter the activities list.
        if (!activity.isFinishing && !activity.isDestroyed) {
            AppGlobals.setCurrentActivity(WeakReference(activity))
            AppGlobals.setLastActivity(WeakReference(activity))
            AppGlobals.activities.add(WeakReference<Activity>(activity))
        }
    }
    override fun onActivityStarted(activity: Activity) {
        // The check runs before the increment, so only the first started activity (count going
        // from 0 to 1) reports the move to the foreground.
        if (AppGlobals.activityCount == 0) {
            EventBus.getDefault().post(ForegroundEvent(activity))
            AppGlobals.appState = ApplicationState.FOREGROUND
        }
        AppGlobals.activityCount++
    }
    override fun onActivityResumed(activity: Activity) {
        AppGlobals.setCurrentActivity(WeakReference(activity))
        AppGlobals.setLastActivity(WeakReference(activity))

    }
    override fun onActivityPaused(activity: Activity) {
        AppGlobals.clearCurrentIfMatch(activity)
    }
    override fun onActivityStopped(activity: Activity) {
        // The decrement comes first: when the last started activity stops, the count returns to 0
        // and the app is marked background.
        AppGlobals.activityCount--
        if (AppGlobals.activityCount == 0) {
            EventBus.getDefault().post(ActivityPausedEvent(activity))
            AppGlobals.appState = ApplicationState.BACKGROUND
        }
        AppGlobals.clearCurrentIfMatch(activity)
    }
    override fun onActivityDestroyed(activity: Activity) {
        AppGlobals.clearCurrentIfMatch(activity)
        AppGlobals.clearLastIfMatch(activity)
        // This also removes references whose activity was already collected, so dead entries do
        // not pile up.
        AppGlobals.activities.removeAll { r ->
            val current = r.get()
            current == null || current === activity
        }
    }
}
