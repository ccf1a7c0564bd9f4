/*
 * Maps the watch-live page scheme to LivePlayerActivity so the module's router has a target for
 * it.
 */
package com.tencent.wemeet.module.meetinglive.modules

import com.tencent.wemeet.module.meetinglive.activity.LivePlayerActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object MeetingLiveRouterMapping : RouterMapping() {

    /**
     * Holds one entry, built once when the object initialises and returned by every SCHEME_MAP
     * read.
     */
    private val schemeMap: Map<String, RouterTarget> = mapOf(
        "wemeet://page/watch_live" to RouterActivityTarget(LivePlayerActivity::class.java)
    )

    override val SCHEME_MAP: Map<String, RouterTarget>
        get() {
            return schemeMap
        }
}
