package com.tencent.wemeet.module.meetingroom.modules

import com.tencent.wemeet.module.meetingroom.activity.MeetingRoomWebViewActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object MeetingRoomRouterMapping : RouterMapping() {
    override fun getSCHEME_MAP(): Map<String, RouterTarget> {
        return schemeMap
    }

    private val schemeMap: Map<String, RouterTarget> = mapOf(
        Pair("wemeet://page/meeting_room", RouterActivityTarget(MeetingRoomWebViewActivity::class.java))
    )
}
