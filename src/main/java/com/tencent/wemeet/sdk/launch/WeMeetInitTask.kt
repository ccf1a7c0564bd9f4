/*
 * Startup task that starts the WeMeet SDK with the application and an EnvConfig built only from
 * AppChannelInfo values: channel, SDK credentials and environment settings.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.EnvConfig
import com.tencent.wemeet.sdk.WeMeet
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.channel.AppChannelInfo
import com.tencent.wemeet.sdk.taskflow.Task

/**
 * 初始化WeMeet SDK任务
 */
class WeMeetInitTask(name: String = "WeMeetInitTask") : Task(name) {

    override fun run() {
        // EnvConfig takes its arguments by position, so this order must match its constructor.
        WeMeet.start(
            AppGlobals.application, EnvConfig(
                AppChannelInfo.channel, AppChannelInfo.sdkId, AppChannelInfo.sdkSecret,
                AppChannelInfo.sdkToken,
                AppChannelInfo.envId, AppChannelInfo.envName,
                AppChannelInfo.envDomain, AppChannelInfo.envDebugMode
            )
        )
    }
}
