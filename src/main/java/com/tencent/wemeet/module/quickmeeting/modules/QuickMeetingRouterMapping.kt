/*
 * Scheme table for this module with one entry: the quick-meeting setting URL resolves to an
 * activity target for QuickMeetingSettingActivity. Another screen would need another pair here.
 */
package com.tencent.wemeet.module.quickmeeting.modules

import com.tencent.wemeet.module.quickmeeting.activity.QuickMeetingSettingActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object QuickMeetingRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
        "wemeet://page/quick_meeting_setting" to RouterActivityTarget(
            QuickMeetingSettingActivity::class.java
        ),
    )
}
