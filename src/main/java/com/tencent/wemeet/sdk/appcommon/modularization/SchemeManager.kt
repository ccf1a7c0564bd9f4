/*
 * Keeps a reverse lookup from activity class to router scheme, kept only while a single mapping
 * names that activity. Both collections persist across addAll calls, so a duplicate found in one
 * batch also blocks later batches.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object SchemeManager {

    private val gSchemeMap = HashMap<Class<*>, String>()
    private val duplicateActivities = HashSet<Class<*>>()

    internal fun addAll(schemeMap: Map<String, RouterTarget>) {
        schemeMap.forEach { (scheme, target) ->
            val activity = getActivityClass(target)
            if (activity in duplicateActivities) {
                // ignore
                return@forEach
            }
            // put returns the earlier scheme: with "a" then "b" mapped to activity X, "b" finds
            // "a", so X is removed and blacklisted, and a later "c" for X is skipped.
            gSchemeMap.put(activity, scheme)?.let {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "More than 2 schemes ($scheme, $it, ...) are mapped the same activity $activity",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                duplicateActivities.add(activity)
                gSchemeMap.remove(activity)
            }
        }
    }

    private fun getActivityClass(target: RouterTarget): Class<*> {
        return when (target) {
            is RouterFragmentTarget -> target.activity
            is RouterActivityTarget -> target.activity
        }
    }

    fun getSchemeByActivity(clazz: Class<*>): String? {
        return gSchemeMap[clazz]
    }
}
