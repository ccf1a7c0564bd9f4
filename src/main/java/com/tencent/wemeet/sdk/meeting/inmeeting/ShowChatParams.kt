package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle
import com.tencent.wemeet.sdk.base.ActivityHolder

/**
 * Posted to open the chat panel with the router's params on the given host.
 */
class ShowChatParams(val params: Bundle?, val host: ActivityHolder.Host)
