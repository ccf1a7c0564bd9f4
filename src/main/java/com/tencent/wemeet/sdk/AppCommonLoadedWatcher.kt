/*
 * Records once whether the app-common load event has arrived: register() subscribes this object,
 * and the first event it receives sets appCommonLoaded and unsubscribes it.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.event.AppCommonLoadedEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AppCommonLoadedWatcher {
    var appCommonLoaded = false
        private set

    fun register() {
        EventBus.getDefault().register(this)
    }

    /**
     * Because the subscription is sticky, an event posted before register() still reaches this
     * handler on the main thread when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAppCommonLoadedEvent(event: AppCommonLoadedEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onAppCommonLoadedEvent $event", null, "unknown_file", "unknown_method", 0)
        appCommonLoaded = true
        EventBus.getDefault().unregister(this)
    }
}
