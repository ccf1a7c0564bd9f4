/*
 * Maps routing schemes to targets for the idea module; its one entry opens MeetingIdeaActivity for
 * the meeting_idea page scheme.
 */
package com.tencent.wemeet.module.idea.modules

import com.tencent.wemeet.module.idea.activity.MeetingIdeaActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object IdeaRouterMapping : RouterMapping() {
    private val schemeMap: Map<String, RouterTarget> = mapOf(
        "wemeet://page/meeting_idea" to
                RouterActivityTarget(MeetingIdeaActivity::class.java),
    )

    /**
     * Exposes the private map through the property that RouterMapping requires subclasses to
     * override.
     */
    override val SCHEME_MAP = schemeMap
}
