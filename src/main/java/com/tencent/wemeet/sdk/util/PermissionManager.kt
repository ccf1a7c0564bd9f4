/*
 * Watches a fixed set of runtime permissions across activity pauses and resumes, and notifies
 * callbacks when a grant state differs. Pausing records each permission's state and resuming
 * compares it again, so changes made in system settings are reported. The instance must be
 * registered as lifecycle callbacks for these checks to run.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.app.Application
import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.sdk.app.ActivityCallbacksAdapter
import java.util.concurrent.CopyOnWriteArrayList

class PermissionManager(private val permissions: Array<String>) : ActivityCallbacksAdapter() {

    /**
     * Copy-on-write lets listeners be added while a notification loop is iterating.
     */
    private val listeners = CopyOnWriteArrayList<PermissionCallback>()
    private var permissionStates = HashMap<String, Boolean>()

    fun toggleLifecycleCallbacks(application: Application, register: Boolean) {
        if (register) {
            application.registerActivityLifecycleCallbacks(this)
        } else {
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    fun addListener(listener: PermissionCallback) {
        listeners.add(listener)
    }

    override fun onActivityPaused(activity: Activity) {
        permissions.forEach { permission ->
            permissionStates[permission] = activity.isPermissionGranted(permission)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        permissions.forEach { permission ->
            val isGranted = activity.isPermissionGranted(permission)
            // Before any pause the map has no entry, so null compares unequal and every permission
            // is reported on the first resume.
            if (permissionStates[permission] != isGranted) {
                notifyListeners(permission, isGranted)
            }
        }
    }

    fun dispatchPermissionChange(permission: String, isGranted: Boolean) {
        if (!permissions.contains(permission)) {
            return
        }
        notifyListeners(permission, isGranted)
    }

    private fun notifyListeners(permission: String, isGranted: Boolean) {
        listeners.forEach { l -> l.onPermissionChanged(permission, isGranted) }
    }
}
