/*
 * Reports which process an activity class runs in and whether that process is the web one. Names
 * come from the package manager and are cached per class, so each class is looked up once.
 */
package com.tencent.wemeet.sdk.base.process

import android.content.ComponentName
import com.tencent.wemeet.sdk.app.AppGlobals

object ActivityLaunchPolicy {

    private const val WEB_PROCESS_SUFFIX = ":wemeet.web"

    /**
     * A plain HashMap with no locking, filled lazily by getProcessName.
     */
    private val componentProcessCache = HashMap<Class<*>, String>()

    fun isWebProcess(processName: String) =
        processName.endsWith(WEB_PROCESS_SUFFIX)

    fun getProcessName(component: Class<*>): String =
        componentProcessCache.getOrPut(component) {
            queryProcessName(component)
        }

    private fun queryProcessName(component: Class<*>): String {
        val context = AppGlobals.application
        // Flags 0 returns the manifest entry without extra metadata; processName is the process
        // the manifest assigns.
        val info = context.packageManager.getActivityInfo(
            ComponentName(context, component),
            0
        )
        return info.processName
    }

    fun isWebComponent(component: Class<*>) =
        isWebProcess(getProcessName(component))
}
