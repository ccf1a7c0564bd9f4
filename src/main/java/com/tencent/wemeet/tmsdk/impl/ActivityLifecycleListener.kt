/*
 * Forwards Activity lifecycle changes to an InternalServiceImpl, which sends each one as an
 * ACTIVITY_STATUS callback carrying an integer state. Every override calls the adapter's version,
 * logs the activity's simple class name, then passes a fixed code: created 1, paused 2, resumed 3,
 * started 4, destroyed 5, stopped 6. The codes do not follow lifecycle order, so a receiver must
 * map each one individually rather than compare them by size.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity
import android.os.Bundle
import com.tencent.wemeet.sdk.app.ActivityCallbacksAdapter
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

/**
 * Registered on the Application, so it receives events for every Activity in the process, not just
 * one.
 */
class ActivityLifecycleListener constructor(private val owner: InternalServiceImpl) : ActivityCallbacksAdapter() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        LogUtils.info { "onActivityCreated activity ${activity.javaClass.simpleName}" }
        InternalServiceImpl.notifyActivityState(owner, 1)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        LogUtils.info { "onActivityStarted activity ${activity.javaClass.simpleName}" }
        InternalServiceImpl.notifyActivityState(owner, 4)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        LogUtils.info { "onActivityResumed activity ${activity.javaClass.simpleName}" }
        InternalServiceImpl.notifyActivityState(owner, 3)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        LogUtils.info { "onActivityPaused activity ${activity.javaClass.simpleName}" }
        InternalServiceImpl.notifyActivityState(owner, 2)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        LogUtils.info { "onActivityStopped activity ${activity.javaClass.simpleName}" }
        InternalServiceImpl.notifyActivityState(owner, 6)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        LogUtils.info { "onActivityDestroyed activity ${activity.javaClass.simpleName}" }
        InternalServiceImpl.notifyActivityState(owner, 5)
    }
}
