/*
 * Initialises the X5 config and marks x5 as disabled in ServiceWorkerViewFactory. It then posts
 * X5InitFinishEvent(false) on the default EventBus, so subscribers learn that initialisation ended
 * without x5.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.app.x5.X5Manager
import com.tencent.wemeet.components.webview.stats.X5InitFinishEvent
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus

internal fun updateX5Config() {
    val context = AppGlobals.application
    X5Manager.initX5Config(context)
    ServiceWorkerViewFactory.instance.setX5Disabled(true)
    LoggerHolder.log(
        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "IsOverSeasVersion x5core disable", null,
        "unknown_file", "unknown_method", 0
    )
    EventBus.getDefault().post(X5InitFinishEvent(false))
}
