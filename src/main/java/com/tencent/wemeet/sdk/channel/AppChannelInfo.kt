/*
 * Keeps process-wide channel and SDK credentials. channel, sdkId and sdkSecret start from
 * ChannelData decoded from the installed package, and init replaces the credentials and sets
 * sdkToken.
 */
package com.tencent.wemeet.sdk.channel

import com.leon.channel.helper.ChannelReaderUtil
import com.tencent.wemeet.sdk.app.AppGlobals

object AppChannelInfo {
    private val channelInfo: ChannelData by lazy {
        val channel = ChannelReaderUtil.getChannel(AppGlobals.getApplication())
        ChannelData(channel)
    }

    val channel: String
        get() {
            return channelInfo.channel
        }

    /**
     * This initializer reads channelInfo, so the lazy decode runs as soon as the object is first
     * used.
     */
    var sdkId: String = channelInfo.sdkId
        private set

    var sdkSecret: String = channelInfo.sdkSecret
        private set

    var sdkToken: String = ""
        private set


    var envName: String = "";
    var envDomain: String = ""
    var envId: String = ""

    var envDebugMode: Boolean = false

    fun init(sdkId: String, sdkSecret: String, sdkToken: String) {
        this.sdkId = sdkId
        this.sdkSecret = sdkSecret;
        this.sdkToken = sdkToken;
    }
}
