package com.tencent.wemeet.module.meetingroom.modules

import com.tencent.wemeet.module.meetingroom.activity.MeetingRoomWebViewActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object MeetingRoomRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget>
        get() = schemeMap

    /**
     * Built once when the object initialises; every read of SCHEME_MAP returns this same map.
     */
    private val schemeMap: Map<String, RouterTarget> = mapOf(
        Pair("wemeet://page/meeting_room", RouterActivityTarget(MeetingRoomWebViewActivity::class.java))
    )
}
