package com.tencent.wemeet.module.tmsdk.modules

import com.tencent.wemeet.module.tmsdk.invitation.InviteActionProvider
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.ShareActionUtil

/**
 * Installs the SDK's InviteActionProvider as ShareActionUtil's provider the first time this object
 * is touched, so it happens once per process.
 */
object TmSdkModuleRuntime : ModuleRuntime(TmSdkModuleConfig) {
    init {
        ShareActionUtil.provider = InviteActionProvider()
    }
}
