/*
 * A function object that fetches service 23 from the module runtime on each call. It subscribes a
 * new WordingUpdateCallback under key 0 and a new PermissionSwitchCallback under key 1 before
 * returning the service.
 */
package com.tencent.wemeet.sdk.privacy

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

/**
 * PrivacyPersonalServiceProvider
 *
 * <p>提供 Service 服务对象
 *
 */
internal object PrivacyPersonalServiceProvider : () -> Service {
    override fun invoke(): Service {
        return createPersonalService()
    }

    private fun createPersonalService(): Service {
        return ModuleRuntime.app.getService(23).apply {
            subscribe(0, WordingUpdateCallback())
            subscribe(1, PermissionSwitchCallback())
        }
    }
}
