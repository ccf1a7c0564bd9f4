/*
 * Turns Android activity callbacks into start, resume, pause and stop notifications for one
 * ApplicationLifeCycleManager, and keeps ActivityStackManager's stack in step on create and
 * destroy. Started and resumed activities are held as weak references, so these lists do not keep
 * finished activities alive. Pause and stop notify only when the activity is found in the matching
 * list, so each of those notifications pairs with an earlier start or resume.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity
import android.os.Bundle
import com.tencent.wemeet.sdk.app.ActivityCallbacksAdapter
import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import java.lang.ref.WeakReference

internal class ActivityLifecycleHandler(private val manager: ApplicationLifeCycleManager) :
    ActivityCallbacksAdapter() {
    /**
     * Holds one entry per onActivityStarted call; an entry leaves on the matching stop, or when
     * its activity has been collected.
     */
    private val startedActivities: MutableList<WeakReference<Activity>> = ArrayList()
    private val resumedActivities: MutableList<WeakReference<Activity>> = ArrayList()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.info { "onActivityCreated: $activity" }
        ActivityStackManager.pushActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.info { "onActivityStarted: $activity" }
        startedActivities.add(WeakReference(activity))
        ApplicationLifeCycleManager.notifyStart(manager)
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.info { "onActivityResumed: $activity" }
        resumedActivities.add(WeakReference(activity))
        ApplicationLifeCycleManager.notifyResume(manager)
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.info { "onActivityPaused: $activity" }
        // Scans the whole list, as onActivityStopped does over startedActivities: entries whose
        // activity was collected are dropped without notifying, and each entry matching this
        // activity is removed and sends one pause, so a pause for an activity never recorded as
        // resumed sends nothing.
        val iterator = resumedActivities.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val value = next.get()
            if (value != null) {
                if (next.get() == activity) {
                    iterator.remove()
                    ApplicationLifeCycleManager.notifyPaused(manager)
                }
            } else {
                iterator.remove()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.info { "onActivityStopped: $activity" }
        val iterator = startedActivities.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val value = next.get()
            if (value != null) {
                if (next.get() == activity) {
                    iterator.remove()
                    ApplicationLifeCycleManager.notifyStopped(manager)
                }
            } else {
                iterator.remove()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.info { "onActivityDestroyed: $activity" }
        ActivityStackManager.removeActivity(activity)
    }
}
