/*
 * Replaces the process's ResourcesManager with a ResourcesManagerProxy by reflection, so asset
 * manager creation can be observed; it does nothing below Android N and logs rather than rethrows
 * any failure.
 */
package com.tencent.wemeet.sdk.module.hook

import android.app.ResourcesManager
import android.os.Build
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ResourcesManagerHook {
    fun startHookIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        try {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Start hook resourcesManager and replace it with ResourcesManagerProxy", null, "unknown_file", "unknown_method", 0)
            // sCurrentActivityThread is static, so get(null) reads it without an instance.
            val activityThreadClz = Class.forName("android.app.ActivityThread")
            //current activityThread
            val at = activityThreadClz.getDeclaredField("sCurrentActivityThread").apply {
                isAccessible = true
            }.get(null)
            // resourcesManager
            val rm: java.lang.reflect.Field = activityThreadClz.getDeclaredField("mResourcesManager").apply {
                isAccessible = true
            }
            // The proxy copies this original's instance fields, so it starts with the same state.
            val originRm = rm.get(at) as ResourcesManager
            val proxyRm = ResourcesManagerProxy(target = originRm)
            // replace resource manager
            rm.set(at, proxyRm)

            // The static singleton is replaced as well, so both references point at the proxy.
            val rsmField = Class.forName("android.app.ResourcesManager").getDeclaredField("sResourcesManager").apply {
                isAccessible = true
            }
            rsmField.set(null, proxyRm)
        } catch (e: Throwable) {
            // If a later step fails, earlier swaps stay in place, e.g. the ActivityThread field
            // may hold the proxy while the static singleton does not.
            e.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Hook failed", null, "unknown_file", "unknown_method", 0)
        }
    }
}
