package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * Posted (sticky) when a meeting is to be shared to the WeChat mini program; meetingCode holds the
 * meeting's info map.
 */
class SendWeChatMiniProgramInviteEvent(val meetingCode: Variant.Map)
