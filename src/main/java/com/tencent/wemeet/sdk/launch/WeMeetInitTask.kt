package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.EnvConfig
import com.tencent.wemeet.sdk.WeMeet
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.channel.AppChannelInfo
import com.tencent.wemeet.sdk.vmlaunch.InitTask

/**
 * 初始化WeMeet SDK任务
 */
class WeMeetInitTask(name: String = "WeMeetInitTask") : InitTask(name, isHighPriority = true) {

    override fun run() {
        // Channel, credentials and environment settings are all read from AppChannelInfo when the
        // task runs and handed to start in one EnvConfig.
        WeMeet.start(
            AppGlobals.application, EnvConfig(
                AppChannelInfo.getChannel(), AppChannelInfo.getSdkId(), AppChannelInfo.getSdkSecret(),
                AppChannelInfo.getSdkToken(),
                AppChannelInfo.getEnvId(), AppChannelInfo.getEnvName(),
                AppChannelInfo.getEnvDomain(), AppChannelInfo.isEnvDebugMode()
            )
        )
    }
}
