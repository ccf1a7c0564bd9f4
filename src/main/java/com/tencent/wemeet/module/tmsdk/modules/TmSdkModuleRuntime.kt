package com.tencent.wemeet.module.tmsdk.modules

import com.tencent.wemeet.module.tmsdk.notification.NotificationListener
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.ShareActionUtil

/**
 * Registers a NotificationListener on the shared ShareActionUtil the first time this object is
 * touched, so it happens once per process.
 */
object TmSdkModuleRuntime : ModuleRuntime(TmSdkModuleConfig) {
    init {
        ShareActionUtil.instance
            .addListener(NotificationListener())
    }
}
