/*
 * Routes the vote_list page URL to an activity class that is looked up by name when this object
 * initializes. Class.forName throws ClassNotFoundException if that class cannot be found.
 */
package com.tencent.wemeet.module.vote.modules

import android.app.Activity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object VoteRouterMapping : RouterMapping() {
    private val routerMap = mapOf<String, RouterTarget>(
        "wemeet://page/vote_list" to RouterActivityTarget(
            Class.forName("com.tencent.wemeet.sdk.meeting.inmeeting.VoteWebViewActivity") as Class<Activity>
        )
    )

    override val SCHEME_MAP: Map<String, RouterTarget>
        get() = routerMap
}
