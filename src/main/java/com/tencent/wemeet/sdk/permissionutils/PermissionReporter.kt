/*
 * Sends permission reports to an app service once the app common layer has loaded, holding earlier
 * reports only when asked to. The object registers with EventBus on first use, and the sticky
 * AppCommonLoadedEvent subscription fetches the service, unregisters, and flushes held reports in
 * order. report sends directly when loaded, queues when needPending is true, and otherwise logs
 * and drops the report.
 */
package com.tencent.wemeet.sdk.permissionutils

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.event.AppCommonLoadedEvent
import com.tencent.wemeet.sdk.appcommon.event.AppCommonStates
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object PermissionReporter {
    private var appService: Service? = null

    private val lazyEvents = ArrayList<Map<String, String>>()

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Sticky, so an event posted before registration is still delivered; unregistering makes this
     * run only once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAppCommonLoadedEvent(event: AppCommonLoadedEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AppCommonLoadedEvent $event", null, "unknown_file", "unknown_method", 0)
        appService = ModuleRuntime.app.getService(23)
        EventBus.getDefault().unregister(this)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "the lazyevents: $lazyEvents", null, "unknown_file", "unknown_method", 0)
        lazyEvents.forEach {
            reportToService(appService!!, it)
        }
        lazyEvents.clear()
    }

    fun report(permission: String, isGranted: String, needPending: Boolean = false) {
        // A report is a map of permission_name and is_granted.
        val map = mutableMapOf("permission_name" to permission, "is_granted" to isGranted)
        val service = appService
        if (AppCommonStates.appCommonLoaded && service != null) {
            reportToService(service, map)
        } else if (needPending) {
            lazyEvents.add(map)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "the lazyevents: $lazyEvents", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "the app common is not ready", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Each map is wrapped as a Variant and passed to the service's call with method 1.
     */
    private fun reportToService(appService: Service, map: Map<String, String>) {
        appService.call(
            1,
            Variant.ofMap(map)
        )
    }
}
