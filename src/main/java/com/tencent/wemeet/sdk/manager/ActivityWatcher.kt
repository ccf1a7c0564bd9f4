package com.tencent.wemeet.sdk.manager

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the activities that registered themselves while they live; each one unregisters when it
 * is destroyed. Weak references, so a missed unregister never keeps an activity alive.
 */
class ActivityWatcher private constructor() {

    private val activities = mutableListOf<WeakReference<Activity>>()

    fun register(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
            activities.add(WeakReference(activity))
        }
    }

    fun unregister(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
        }
    }

    companion object {
        private val instance = ActivityWatcher()

        @JvmStatic
        fun getInstance(): ActivityWatcher = instance
    }
}
